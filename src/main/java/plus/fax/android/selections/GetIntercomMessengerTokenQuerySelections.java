/*
 * Describes the compiled selection tree for a query that fetches one messenger token object
 * through the intercomMessengerToken root field, which takes the operation variable platform as
 * its argument.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLInt;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.IntercomMessengerToken;
import plus.fax.android.type.Query;

public abstract class GetIntercomMessengerTokenQuerySelections {

	/**
	 * Token leaves, all non-null. expiresAt is a GraphQL Int, so its value lies in the signed
	 * 32-bit range.
	 */
	public static final List tokenSelections = CollectionsKt.listOf(new CompiledField[]{
                (new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType))).build(),
                (new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.graphQLStringType))).build(),
                (new CompiledField.Builder("expiresAt", new CompiledNotNullType(GraphQLInt.graphQLIntType))).build()
        });

	public static final List<CompiledSelection> intercomMessengerTokenSelections;

	static {
		// Root list. The argument is a CompiledVariable, so platform is read from the operation's
		// variables at execution time. The token field itself is nullable.
		intercomMessengerTokenSelections = CollectionsKt.listOf(
                new CompiledField.Builder("intercomMessengerToken", IntercomMessengerToken.intercomMessengerTokenType)
				.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.intercomMessengerTokenArgument).value(new CompiledVariable("platform")).build())).selections(tokenSelections).build());
	}
}
