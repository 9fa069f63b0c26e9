/*
 * Tests ArchiveRecordProvider against a DBFlow database that is set up for each test. Records
 * saved with saveAll are read back through queryRecords, which takes a query supplier, a page size
 * and an ArchiveRecordPredicate, and are removed with delete and deleteAll. The records differ in
 * owner, direction, date, spam flag and trash state, so each query's filter and order can be read
 * off the returned ids.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.Spam;
import com.pridalin.android.model.entity.Track;
import com.pridalin.android.model.entity.TrackAbstract.Direction;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ArchiveRecordPredicate;
import unnamed.ArchiveRecordQuerySupplier;
import unnamed.ContextAwareSupplier;

@RunWith(RobolectricTestRunner.class)
public class ArchiveRecordProviderTest {

    @Before
    public void openDatabase() {
        // FlowManager.init sets up DBFlow on the test's application, and destroy in the teardown
        // releases it so the next test can set it up again.
        FlowManager.init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void closeDatabase() {
        FlowManager.destroy();
    }

    /**
     * Builds an unsaved record with a single track that carries the direction, plus a fixed
     * to_number, the same number the ContextAwareSupplier query below passes.
     */
    private static ArchiveRecord record(String id, String owner, Direction direction, String date, Spam spam) {
        ArchiveRecord r = new ArchiveRecord();
        r.remoteId = id;
        r.ownerId = owner;
        r.date = date;
        r.to_number = "+15550001";
        r.spam = spam;
        Track track = new Track();
        track.direction = direction.getValue();
        r.tracks = Collections.singletonList(track);
        return r;
    }

    private static Spam spam(boolean userSpam) {
        Spam s = new Spam();
        s.userSpam = userSpam;
        return s;
    }

    private static List<String> ids(List<ArchiveRecord> records) {
        List<String> out = new ArrayList<>();
        for (ArchiveRecord r : records) out.add(r.remoteId);
        return out;
    }

    @Test
    public void queriesKeepTheOwnersRecordsNewestFirstThroughThePredicate() {
        ArchiveRecord trashed = record("t", "u1", Direction.INCOMING, "2024-01-05 10:00:00", spam(false));
        trashed.is_deleted = true;
        trashed.deleteReason = "user_trash";
        // Of the six records, the mode 1 query for u1 keeps only new and old: out is outgoing,
        // other belongs to u2, spam is flagged and t is in the trash. new comes first because
        // 2024-01-03 is later than 2024-01-01.
        new ArchiveRecordProvider().saveAll(List.of(
                record("old", "u1", Direction.INCOMING, "2024-01-01 10:00:00", spam(false)),
                record("new", "u1", Direction.INCOMING, "2024-01-03 10:00:00", spam(false)),
                record("spam", "u1", Direction.INCOMING, "2024-01-02 10:00:00", spam(true)),
                record("out", "u1", Direction.OUTGOING, "2024-01-04 10:00:00", spam(false)),
                record("other", "u2", Direction.INCOMING, "2024-01-04 10:00:00", spam(false)),
                trashed));

        // mode 1: clean incoming faxes; mode 2: user spam; the trash variant only the trashed one
        assertEquals(List.of("new", "old"), ids(ArchiveRecordProvider.queryRecords(
                new ArchiveRecordQuerySupplier("u1", 0), 10, new ArchiveRecordPredicate(Direction.INCOMING, 1))));
        assertEquals(List.of("spam"), ids(ArchiveRecordProvider.queryRecords(
                new ArchiveRecordQuerySupplier("u1", 0), 10, new ArchiveRecordPredicate(Direction.INCOMING, 2))));
        // t is incoming and not spam, yet it is missing from the mode 1 result above. So the
        // supplier built with 0 keeps trashed records out, and the one built with 1 brings them
        // in.
        assertEquals(List.of("t"), ids(ArchiveRecordProvider.queryRecords(
                new ArchiveRecordQuerySupplier("u1", 1), 10, new ArchiveRecordPredicate(Direction.INCOMING, 0))));
        // the page size cuts after the accepted records
        assertEquals(List.of("new"), ids(ArchiveRecordProvider.queryRecords(
                new ContextAwareSupplier(null, "+15550001", "u1"), 1, new ArchiveRecordPredicate(Direction.INCOMING, 1))));
    }

    @Test
    public void deletesRemoveOneRecordOrAll() {
        new ArchiveRecordProvider().saveAll(List.of(
                record("a", "u1", Direction.INCOMING, "2024-01-01 10:00:00", null),
                record("b", "u1", Direction.OUTGOING, "2024-01-02 10:00:00", null)));
        // findByRemoteId returns null once a record is gone, and both deletions are checked that
        // way.
        assertNotNull(ArchiveRecordProvider.findByRemoteId("a"));

        ArchiveRecordProvider.delete("a");
        assertNull(ArchiveRecordProvider.findByRemoteId("a"));
        assertNotNull(ArchiveRecordProvider.findByRemoteId("b"));

        ArchiveRecordProvider.deleteAll("");
        assertNull(ArchiveRecordProvider.findByRemoteId("b"));
    }
}
