/*
 * Receives the list of picked items and routes it either straight to the onSelected callback or
 * into a coroutine on the stored scope that is given the picker launcher, the list and the CTA
 * style.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PickerResultHandler implements Function1 {
    public final boolean launchPicker;
    public final CoroutineScope scope;
    public final Function1 onSelected;
    public final ManagedActivityResultLauncher pickerLauncher;
    public final MediaPickerButtonCTAStyle ctaStyle;

    public PickerResultHandler(boolean launchPicker, CoroutineScope scope, Function1 onSelected, ManagedActivityResultLauncher pickerLauncher, MediaPickerButtonCTAStyle ctaStyle) {
        this.launchPicker = launchPicker;
        this.scope = scope;
        this.onSelected = onSelected;
        this.pickerLauncher = pickerLauncher;
        this.ctaStyle = ctaStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        LinkedHashSet mediaTypes = MediaPickerButtonKt.mediaTypes;
        // Throws NullPointerException on a null list before any routing.
        list.getClass();
        // An empty list reaches onSelected even when launchPicker is true, so the coroutine path
        // only ever sees a non-empty list.
        if (list.isEmpty() || !this.launchPicker) {
            this.onSelected.invoke(list);
        } else {
            BuildersKt.c(this.scope, null, null, new MediaPickerButtonKt$MediaPickerButton$pickerLauncher$1$1$1(this.pickerLauncher, list, this.ctaStyle, null), 3);
        }
        return Unit.INSTANCE;
    }
}
