package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.CorporateUser;

import java.util.List;
import java.util.Objects;

/**
 * A fax number as /numbers returns it. The unexposed fields are the app's own: the category
 * of an entry in the number picker (a real number, a corporate member's number, or "all"), the
 * member it belongs to, and the plan data merged in from the plans.
 */
public class Number {

    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("owner_id")
    public String ownerId;

    @Expose
    @SerializedName("friendly_name")
    public String friendlyName;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("number_type")
    public String numberType;

    @Expose
    @SerializedName("is_default")
    public boolean isDefault;

    @Expose
    @SerializedName("acquired_date")
    public String acquired_date;

    @Expose
    @SerializedName("expiration_date")
    public String expireDate;

    @Expose
    @SerializedName("capabilities")
    public NumberCapabilities capabilities;

    @Expose
    @SerializedName("assigned_to")
    public List<AssignedUserData> assignedTo;

    @Expose
    @SerializedName("routing_table")
    public RoutingTable routingTable;

    @Expose
    @SerializedName("reception_enabled")
    public boolean receptionEnabled;

    @Expose
    @SerializedName("notify_when_disabled")
    public boolean notifyWhenDisabled;

    public NumberCategory numberCategory;
    public CorporateUser corporateUserInfo;
    /** Server date of the response that brought this number. */
    public String dateNow;
    public String planId;
    public String planExpirationDate;
    public boolean planIsCanceled;

    public String getNumber() { return number; }

    /** Two entries are the same picker entry when number and category match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Number)) return false;
        Number that = (Number) o;
        return Objects.equals(number, that.number) && numberCategory == that.numberCategory;
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, numberCategory);
    }

    public enum NumberCategory {
        number,
        corpMemNumber,
        allNumber
    }

    public enum numberStatus {
        active,
        inactive
    }

    /** Where calls to the number go: the default application and the timed routes. */
    public static class RoutingTable {
        @Expose
        @SerializedName("default")
        public String defaultRoute;

        @Expose
        @SerializedName("routes")
        public List<Route> routes;
    }
}
