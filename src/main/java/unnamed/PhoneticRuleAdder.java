/*
 * Routes each consumed element to one of two static commons-codec helpers together with three
 * captured arguments. Kind 0 calls PhoneticEngine.b with an engine, a map, a TreeMap and a
 * Rule.Phoneme. Any other kind calls Rule.c with a NameType, a RuleType, a HashMap and a String.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.NameType;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.codec.language.bm.RuleType;

/** Consumer forwarding each element to a PhoneticEngine or Rule helper; {@code kind} selects which. */
public final class PhoneticRuleAdder implements Consumer {
    public final int kind;
    /**
     * The fields are typed loosely so one class can serve both kinds. The caller must supply the
     * types its kind expects, because a mismatch only surfaces as a ClassCastException when accept
     * runs.
     */
    public final Object source;
    public final Object context;
    /**
     * AbstractMap covers both the TreeMap used by kind 0 and the HashMap used by the other kind.
     */
    public final AbstractMap rulesMap;

    public PhoneticRuleAdder(Object source, Object context, AbstractMap rulesMap, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.rulesMap = rulesMap;
    }

    @Override
    public final void accept(Object phoneme) {
        switch (this.kind) {
            case 0:
                org.apache.commons.codec.language.bm.PhoneticEngine.b((org.apache.commons.codec.language.bm.PhoneticEngine) this.source, (java.util.Map) this.context, (TreeMap) this.rulesMap, (Rule.Phoneme) phoneme);
                return;
            default:
                org.apache.commons.codec.language.bm.Rule.c((NameType) this.source, (RuleType) this.context, (HashMap) this.rulesMap, (String) phoneme);
                return;
        }
    }
}
