/*
 * Checks that equals on SendFaxSetting and NotificationsSettings compares nested values. Each test
 * makes an independent copy with a Gson round trip, confirms the two are equal, then changes one
 * nested value and expects them to differ.
 */
package com.pridalin.android.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.pridalin.android.model.entity.archive.fax.FaxAnnouncement;
import com.pridalin.android.model.entity.archive.fax.FaxAnnouncementData;
import com.pridalin.android.model.entity.archive.fax.FaxOptions;
import com.pridalin.android.model.entity.archive.fax.FaxRetry;

import java.util.Arrays;

import org.junit.Test;

/** The fax and notification settings screens save only when the edited settings differ from a copy. */
public class SettingsEqualityTest {

    @Test
    public void sendFaxSettingCopyIsEqualUntilANestedValueChanges() {
        // Every nested level is filled in, so the copy rebuilds the whole tree down to the
        // announcement data.
        SendFaxSetting setting = new SendFaxSetting();
        setting.setRetry(new FaxRetry());
        setting.setOptions(new FaxOptions());
        setting.getOptions().setAnnouncement(new FaxAnnouncement());
        setting.getOptions().getAnnouncement().setData(new FaxAnnouncementData());
        setting.getOptions().getAnnouncement().getData().setLanguage("en");
        Gson gson = new Gson();
        // Serializing and parsing back gives a separate object, so later changes to setting leave
        // copy unchanged.
        SendFaxSetting copy = gson.fromJson(gson.toJson(setting), SendFaxSetting.class);

        assertEquals(setting, copy);
        setting.getOptions().getAnnouncement().getData().setGender("female");
        assertNotEquals(setting, copy);
        // After the genders match again, the retry delay still differs (5 against unset), so retry
        // is part of the comparison.
        copy.getOptions().getAnnouncement().getData().setGender("female");
        copy.getRetry().setDelay(5);
        assertNotEquals(setting, copy);
    }

    @Test
    public void notificationSettingsDifferWhenAddressesDiffer() {
        Gson gson = new Gson();
        String json = "{\"email\":{\"send_fax\":true,\"addresses\":[\"a@example.com\"]},\"slack\":{\"receive_fax\":\"off\"}}";
        NotificationsSettings saved = gson.fromJson(json, NotificationsSettings.class);
        // Parsing the same JSON twice gives two separate objects that start out equal.
        NotificationsSettings edited = gson.fromJson(json, NotificationsSettings.class);

        assertEquals(saved, edited);
        // Adding a second address makes the objects differ, so the address lists are compared by
        // their contents.
        edited.getEmailNotifications().setAddresses(Arrays.asList("a@example.com", "b@example.com"));
        assertNotEquals(saved, edited);
    }
}
