/*
 * Exposes the ValidateTaxIdResponse object type, built by CommonUtils.buildObjectType from its
 * name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class ValidateTaxIdResponse {
  public static final ObjectType validateTaxIdResponseType = CommonUtils.buildObjectType("ValidateTaxIdResponse");
}
