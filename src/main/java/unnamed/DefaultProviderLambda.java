/*
 * Produces default values on demand, one per kind. Most are initial values for Compose composition
 * locals, such as typography, shapes, ripple settings, selection colors, offsets and dimensions. A
 * few are SDK objects: a user fields holder, app config values, an OkHttp builder, a random UUID
 * and a waveform buffer. Nothing is cached in this object: some kinds build a new instance on each
 * call, and others return a shared static value. Branches that read a static field into an unused
 * local only touch that class, then return their value.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.apollographql.apollo.network.OkHttpExtensionsKt;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.identity.UserIdentityStore;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.WaveformBuffer;
import io.intercom.android.sdk.m5.preview.ui.MediaPickerButtonKt;

import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okhttp3.OkHttpClient;

public final class DefaultProviderLambda implements Function0 {
    /**
     * Branch selector for invoke: 0 to 28 have their own results, and any other value returns a
     * new UserIdentityStore.UserFields.
     */
    public final int kind;

    public DefaultProviderLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        switch (n) {
            // The default label is written first but still only catches values that have no case,
            // e.g. kind 29 or -1.
            default: {
                UserIdentityStore.Companion companion = UserIdentityStore.Companion;
                return new UserIdentityStore.UserFields();
            }
            case 28: {
                TextStyle textStyle = TypographyKt.a;
                return new androidx.compose.material.Typography(null, null, null, null, null, null, null, 16383);
            }
            case 27: {
                StaticProvidableCompositionLocal local = androidx.compose.material3.TypographyKt.a;
                return new Typography();
            }
            case 26: {
                return Injector.a().b;
            }
            case 25: {
                // Kinds 25 and 1 both cast the injector's value to AppConfig; kind 25 returns the
                // config itself, while kind 1 returns a field of it.
                return (AppConfig)Injector.a().x.get();
            }
            case 24: {
                DynamicProvidableCompositionLocal local = TextSelectionColorsKt.a;
                return DefaultTextSelectionColors_androidKt.a;
            }
            case 23: {
                // Kinds 22 and 23 both give a zero offset, built as a new IntOffset on each call.
                return new IntOffset(0L);
            }
            case 22: {
                return new IntOffset(0L);
            }
            case 21: {
                DynamicProvidableCompositionLocal local = androidx.compose.material.TextKt.a;
                return TypographyKt.a;
            }
            case 20: {
                DynamicProvidableCompositionLocal local = TextKt.a;
                return TypographyTokensKt.a;
            }
            case 19: {
                DynamicProvidableCompositionLocal local = TextContextMenuProviderKt.a;
                // Kinds 19, 13, 11 and 10 all return null as their default.
                return null;
            }
            case 18: {
                DynamicProvidableCompositionLocal local = SurfaceKt.a;
                return new Dp(0.0F);
            }
            case 17: {
                SaverKt$Saver$1 saver = SoundWaveVisualizationKt.a;
                // Each call creates a separate buffer, so callers never share waveform data.
                return new WaveformBuffer(70);
            }
            case 16: {
                throw null;
            }
            case 15: {
                StaticProvidableCompositionLocal local = androidx.compose.material.ShapesKt.a;
                return new androidx.compose.material.Shapes();
            }
            case 14: {
                StaticProvidableCompositionLocal local = ShapesKt.a;
                return new Shapes();
            }
            case 13: {
                DynamicProvidableCompositionLocal local = SelectionRegistrarKt.a;
                return null;
            }
            case 12: {
                // A fresh scroll state whose initial position is 0.
                return new ScrollState(0);
            }
            case 11: {
                StaticProvidableCompositionLocal local = ScaffoldKt.a;
                return null;
            }
            case 10: {
                StaticProvidableCompositionLocal local = SaveableStateRegistryKt.a;
                return null;
            }
            case 9: {
                DynamicProvidableCompositionLocal local = androidx.compose.material.RippleKt.a;
                return new androidx.compose.material.RippleConfiguration();
            }
            case 8: {
                DynamicProvidableCompositionLocal local = RippleKt.a;
                return new RippleConfiguration();
            }
            case 7: {
                StaticProvidableCompositionLocal local = PlatformSelectionBehaviors_androidKt.a;
                DefaultScheduler scheduler = Dispatchers.a;
                // Returns the shared IO scheduler, the same instance on every call.
                return DefaultIoScheduler.c;
            }
            case 6: {
                DynamicProvidableCompositionLocal local = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
            }
            case 5: {
                Lazy lazy = OkHttpExtensionsKt.a;
                // Returns a new, unconfigured builder each time, so each caller configures its own
                // client.
                return new OkHttpClient.Builder();
            }
            case 4: {
                return new SavedStateViewModelFactory();
            }
            case 3: {
                // A new random UUID on every call, so this kind never returns a stable id.
                return UUID.randomUUID();
            }
            case 2: {
                float value = MessageComposerKt.a;
                // Kind 2 reads a float only to touch its class, then returns Unit.
                return unit;
            }
            case 1: {
                return ((AppConfig)Injector.a().x.get()).E;
            }
            case 0: 
        }
        // Only kind 0 reaches here: it falls through its empty case label and returns Unit after
        // reading the set.
        LinkedHashSet set = MediaPickerButtonKt.a;
        return unit;
    }
}
