// Stand-in for DBFlow 2, which the registry does not serve: maps a model class to its table.
// The table is named after the class and made (if missing) from its non-static, non-transient
// fields: String -> TEXT; boolean, int, long (and boxed) -> INTEGER; float, double -> REAL;
// byte[] -> BLOB; any other type -> TEXT holding its JSON (Gson). The primary key is the field
// named remoteId, else the one named id.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelAdapter {

    private static final Gson GSON = new Gson();
    private static final Set<Class<?>> created = ConcurrentHashMap.newKeySet();

    private ModelAdapter() {
    }

    /** Forgets which tables were made (the database was opened or closed). */
    public static void reset() {
        created.clear();
    }

    /**
     * The class's table name; makes the table first if it is missing. Not under a lock: a thread
     * in a transaction holds the database while it asks for tables, so a lock here would deadlock.
     */
    public static String table(Class<?> cls) {
        String name = cls.getSimpleName();
        if (!created.contains(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + name + "` (");
            for (Field f : columns(cls)) {
                sql.append('`').append(f.getName()).append("` ").append(sqlType(f.getType())).append(", ");
            }
            sql.append("PRIMARY KEY(`").append(primaryKey(cls).getName()).append("`))");
            FlowManager.getWritableDatabase().execSQL(sql.toString());
            created.add(cls);
        }
        return name;
    }

    /** A value as SQLite takes it: a boolean becomes 1 or 0. */
    public static Object sqlValue(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        return value;
    }

    static void save(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                put(values, "`" + f.getName() + "`", f.get(model)); // quoted: a field may be named like an SQL word ("to")
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        FlowManager.getWritableDatabase().insertWithOnConflict(table(model.getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    static void delete(Model model) {
        Field key = primaryKey(model.getClass());
        Object value;
        try {
            value = key.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value == null) return;
        FlowManager.getWritableDatabase().delete(table(model.getClass()), "`" + key.getName() + "` = ?",
                new String[]{String.valueOf(sqlValue(value))});
    }

    /** A new instance of cls filled from the cursor's current row. */
    public static <T> T load(Class<T> cls, Cursor cursor) {
        try {
            T model = cls.getDeclaredConstructor().newInstance();
            for (Field f : columns(cls)) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) continue;
                f.set(model, read(cursor, i, f));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + cls.getName(), e);
        }
    }

    private static Object read(Cursor c, int i, Field f) {
        Class<?> t = f.getType();
        if (t == String.class) return c.getString(i);
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == byte[].class) return c.getBlob(i);
        return GSON.fromJson(c.getString(i), f.getGenericType());
    }

    private static void put(ContentValues values, String name, Object v) {
        if (v == null) values.putNull(name);
        else if (v instanceof String) values.put(name, (String) v);
        else if (v instanceof Boolean) values.put(name, (Boolean) v);
        else if (v instanceof Integer) values.put(name, (Integer) v);
        else if (v instanceof Long) values.put(name, (Long) v);
        else if (v instanceof Float) values.put(name, (Float) v);
        else if (v instanceof Double) values.put(name, (Double) v);
        else if (v instanceof byte[]) values.put(name, (byte[]) v);
        else values.put(name, GSON.toJson(v));
    }

    private static String sqlType(Class<?> t) {
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class
                || t == long.class || t == Long.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "TEXT";
    }

    private static Field primaryKey(Class<?> cls) {
        for (String name : new String[]{"remoteId", "id"}) {
            for (Field f : columns(cls)) {
                if (f.getName().equals(name)) return f;
            }
        }
        throw new IllegalStateException(cls.getName() + " has no remoteId or id field for a primary key");
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }
}
