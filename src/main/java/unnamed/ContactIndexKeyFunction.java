/*
 * Derives a section key from a contact's name for a contacts adapter: mode 0 returns a numeric key
 * and any other mode returns a display label. Both use the first character of the name only when
 * it is a letter. Both put every contact of a recent-contacts list into one section.
 */
package unnamed;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.adapter.BaseContactsListAdapter;

import kotlin.jvm.functions.Function1;

public final class ContactIndexKeyFunction implements Function1 {
    public final int mode;
    public final BaseContactsListAdapter adapter;

    public ContactIndexKeyFunction(BaseContactsListAdapter baseContactsListAdapter, int i) {
        this.mode = i;
        this.adapter = baseContactsListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        BaseContactsListAdapter baseContactsListAdapter = this.adapter;
        ContactItem contactItem = (ContactItem) obj;
        switch (i) {
            case 0: {
                // Zero is the shared key for recent contacts, for null or empty names and for
                // names that start with a non-letter. "anna" and "Anna" both give 97, the code of
                // 'a', because the letter is lower-cased.
                long j = 0;
                if (baseContactsListAdapter.contactType != ContactType.RECENT_CONTACT) {
                    String name = contactItem != null ? contactItem.name : null;
                    if (name != null && name.length() != 0) {
                        char charAt = name.charAt(0);
                        if (Character.isLetter(charAt)) {
                            j = (long) Character.toLowerCase(charAt);
                        }
                    }
                }
                return Long.valueOf(j);
            }
            default: {
                if (baseContactsListAdapter.contactType == ContactType.RECENT_CONTACT) {
                    return "";
                }
                String name2 = contactItem != null ? contactItem.name : null;
                if (name2 != null && name2.length() != 0) {
                    char charAt2 = name2.charAt(0);
                    if (Character.isLetter(charAt2)) {
                        return String.valueOf(Character.toUpperCase(charAt2));
                    }
                }
                // Missing names and names that start with a non-letter, such as "3M" or "+44", go
                // under "#". "émile" gives "É", since Character.isLetter accepts non-ASCII
                // letters.
                return "#";
            }
        }
    }
}
