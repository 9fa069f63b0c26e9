package com.pridalin.android.rest.model.entity.adressVerification.v2;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddressesRequirementsKt {

    /**
     * Чтение списков строк, вложенных в список списков строк.
     *
     * @return null, если в Parcel записан размер -1
     */
    static final ArrayList<ArrayList<String>> createNestedStringArrayListsNullable(Parcel parcel) {
        // A size of -1 marks a null outer list, matching writeNestedStringArrayListsNullable. Any
        // other negative size gives an empty list because the loop never runs.
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        ArrayList<ArrayList<String>> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // An inner list written as null comes back null here and is replaced with an empty
            // list, so null inner entries do not survive a round trip.
            ArrayList<String> inner = parcel.createStringArrayList();
            if (inner == null) {
                inner = new ArrayList<>();
            }
            list.add(inner);
        }
        return list;
    }

    /**
     * Размер массива читается из {@code countParcel}, сами массивы — из {@code parcel}.
     */
    static final SupportedDocumentsDescriptor[][] getArrayOfSupportedDocumentsDescriptor(Parcel parcel, Parcel countParcel) {
        // The count and the arrays come from different parcels, so both must be positioned to
        // match what was written. A negative count throws NegativeArraySizeException.
        int size = countParcel.readInt();
        SupportedDocumentsDescriptor[][] descriptors = new SupportedDocumentsDescriptor[size][];
        for (int i = 0; i < size; i++) {
            descriptors[i] = parcel.createTypedArray(SupportedDocumentsDescriptor.CREATOR);
        }
        return descriptors;
    }

    /**
     * Запись вложенного списка списков строк; при {@code null} — {@code -1}.
     */
    static final void writeNestedStringArrayListsNullable(Parcel parcel, ArrayList<ArrayList<String>> list) {
        // The size goes first, then each inner list in iteration order. The reader depends on this
        // order.
        if (list != null) {
            parcel.writeInt(list.size());
            Iterator<ArrayList<String>> iterator = list.iterator();
            while (iterator.hasNext()) {
                parcel.writeStringList(iterator.next());
            }
            return;
        }
        parcel.writeInt(-1);
    }
}
