/*
 * Gson maps language, voice gender and a nullable from_fax_plus flag. equals compares all three
 * fields with null-safe checks, and hashCode combines the same three, so equal objects hash alike.
 */
package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Language and voice of the telefax announcement, and whether it names Fax.Plus as sender. */
public class FaxAnnouncementData {

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("gender")
    public String gender;

    /**
     * A boxed Boolean, so an absent key stays null rather than false, and equals treats null and
     * false as different.
     */
    @Expose
    @SerializedName("from_fax_plus")
    public Boolean from_fax_plus;

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public Boolean getFrom_fax_plus() { return from_fax_plus; }
    public void setFrom_fax_plus(Boolean from_fax_plus) { this.from_fax_plus = from_fax_plus; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FaxAnnouncementData)) return false;
        FaxAnnouncementData that = (FaxAnnouncementData) o;
        return Objects.equals(language, that.language) && Objects.equals(gender, that.gender)
                && Objects.equals(from_fax_plus, that.from_fax_plus);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares; a field added to one must be added to the
        // other.
        return Objects.hash(language, gender, from_fax_plus);
    }
}
