/*
 * Callbacks that update one extension in a Menu's config, keyed by the captured map entry's key.
 * call(), used as an Rx Action1, receives a StorageResponse, points that extension's prompt at the
 * stored path and clears its localPrompt. storeExtension, exposed as a Func1 through asFunc1, puts
 * an extension under the same key and re-emits it as a single-item Observable.
 */
package unnamed;

import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.rest.model.entity.StorageResponse;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class ExtensionPromptCallback implements Action1 {
    public final Menu menu;
    public final Map.Entry entry;

    public ExtensionPromptCallback(Menu menu, Map.Entry entry) {
        this.menu = menu;
        this.entry = entry;
    }

    @Override
    public final void call(Object obj) {
        Menu menu = this.menu;
        StorageResponse storageResponse = (StorageResponse) obj;
        HashMap<String, Extension> map = menu.config.extensions;
        Map.Entry entry = this.entry;
        // The key must already be in extensions, because get returns null for a missing key and
        // the field access then throws NullPointerException.
        map.get(entry.getKey()).config.prompt = storageResponse.mPath;
        // localPrompt is emptied only after prompt has taken the response path, so both fields
        // change together on each call.
        menu.config.extensions.get(entry.getKey()).config.localPrompt = "";
    }

    // Func1 step: stores the extension under the entry's key and re-emits it
    public final Object storeExtension(Object obj) {
        Extension extension = (Extension) obj;
        this.menu.config.extensions.put((String) this.entry.getKey(), extension);
        // The same extension is emitted once and the observable completes, which lets a flatMap
        // step carry it on downstream.
        return ScalarSynchronousObservable.create(extension);
    }

    public final Func1 asFunc1() {
        return this::storeExtension;
    }
}
