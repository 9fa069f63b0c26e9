/*
 * Acts as a component factory: create forwards the two stored objects, plus the container, to one
 * of three static helpers chosen by caseIndex. The objects are cast only inside create, so their
 * types must match the chosen case or a ClassCastException is thrown there.
 */
package unnamed;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final Object first;
    public final int caseIndex;
    public final Object second;

    public ComponentFactoryDispatcher(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                return ComponentMonitor.a((String) first, (Component) second, container);
            case 1:
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) first, (Qualified) second, container);
            // Any caseIndex other than 0 or 1 selects the library version helper, which needs a
            // String and a VersionExtractor.
            default:
                return LibraryVersionComponent.a((String) first, (LibraryVersionComponent.VersionExtractor) second, container);
        }
    }
}
