package com.pridalin.android.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks the email-to-fax screen state's masked copy and its advanced-security rule, as plain
 * JUnit with no Android runtime.
 */
public class EmailToFaxUiStateTest {

    @Test
    public void copyKeepsTheMaskedFieldsAndTakesTheOthers() {
        EmailToFaxUiState state = new EmailToFaxUiState();
        assertTrue(state.isIncludeEmailContentEnabled);

        // 62 is binary 111110, so only the lowest bit is clear: the first argument is taken and
        // the other five fields keep the default state's values, which is why the result ignores
        // the remaining arguments.
        EmailToFaxUiState loading = EmailToFaxUiState.copy(state, true, true, false, true, true, true, 62);
        assertEquals(new EmailToFaxUiState(true, false, true, false, false, false), loading);

        // A mask of 0 takes all six arguments as given.
        EmailToFaxUiState all = EmailToFaxUiState.copy(state, false, true, false, true, false, true, 0);
        assertEquals(new EmailToFaxUiState(false, true, false, true, false, true), all);
    }

    @Test
    public void advancedSecurityIsActiveOnlyWithASignedBaa() {
        // Advanced security is on when the fourth and fifth fields are both true; clearing either
        // one turns it off.
        assertTrue(new EmailToFaxUiState(false, true, true, true, true, false).isAdvancedSecurityActive());
        assertFalse(new EmailToFaxUiState(false, true, true, true, false, false).isAdvancedSecurityActive());
        assertFalse(new EmailToFaxUiState(false, true, true, false, true, false).isAdvancedSecurityActive());
    }
}
