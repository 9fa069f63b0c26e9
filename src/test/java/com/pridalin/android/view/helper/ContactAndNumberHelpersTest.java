/*
 * Exercises two list helpers: the custom-number query function, which passes number search results
 * through a shared helper, and the contact helper, which turns contacts and groups into list items
 * with a number, an icon and a contact type.
 */
package com.pridalin.android.view.helper;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.pridalin.android.view.entity.CustomNumber;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plus.fax.android.R;
import rx.Observable;
import unnamed.CustomNumberObservableFunc;

@RunWith(RobolectricTestRunner.class)
public class ContactAndNumberHelpersTest {

    private static CustomNumber number(String value) {
        CustomNumber number = new CustomNumber();
        number.number = value;
        return number;
    }

    @Test
    public void customNumbersOfTheLatestQueryComeSorted() {
        CustomNumberHelper helper = new CustomNumberHelper();
        // The first query's result is ignored; running it through the same helper first shows that
        // the later "55" query decides what is shown.
        new CustomNumberObservableFunc(helper, "12", 0).call(Arrays.asList(number("+1212"), number("+1120")));
        // call hands back an Observable that is read synchronously; single() also fails the test
        // if it emits more or fewer than one list.
        List<CustomNumber> shown = ((Observable<List<CustomNumber>>)
                new CustomNumberObservableFunc(helper, "55", 0).call(Arrays.asList(number("+4455"), number("+1555"))))
                .toBlocking().single();
        // The numbers arrive in ascending string order, "+1555" before "+4455", although they were
        // given the other way round.
        assertEquals(Arrays.asList("+1555", "+4455"), Arrays.asList(shown.get(0).number, shown.get(1).number));
    }

    @Test
    public void contactsBecomeItemsWithTheirNumberAndIcon() {
        ContactHelper helper = new ContactHelper(ApplicationProvider.getApplicationContext());
        Contact withFax = new Contact();
        withFax.fullName = "Ann";
        withFax.faxNumber = "+15550100";
        withFax.phone = "+15550199";
        Contact phoneOnly = new Contact();
        phoneOnly.phone = "+15550111";
        // In fax mode a contact with a fax number gets that number as its item phone, while one
        // with only a phone falls back to the phone.
        List<ContactItem> items = helper.contactsToItems(Arrays.asList(withFax, phoneOnly), ContactType.FAX_CONTACT);
        assertEquals("+15550100", items.get(0).phone);
        assertEquals("+15550111", items.get(1).phone);
        // A plain contact gets the default contact icon.
        assertEquals(R.drawable.contact_default, items.get(0).contactIcon);
        GroupContact group = new GroupContact();
        group.name = "Team";
        // A group becomes an item that keeps the contact type it was converted with and shows the
        // group icon.
        ContactItem groupItem = helper.groupsToItems(Arrays.asList(group), ContactType.SHARED_GROUP).get(0);
        assertEquals(ContactType.SHARED_GROUP, groupItem.getContactType());
        assertEquals(R.drawable.contact_group, groupItem.contactIcon);
    }
}
