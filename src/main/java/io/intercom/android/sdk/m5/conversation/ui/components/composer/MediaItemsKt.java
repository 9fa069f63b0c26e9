/*
 * Renders the composer's strip of pending uploads. MediaItems builds a lazy list whose content is
 * cached and rebuilt only when the list or a callback changes. Each entry reaches c, which sends
 * images and videos to a and other files to g. a draws a 64 thumbnail with overlays chosen by
 * upload state, and g draws a file row. Both add a remove button, plus an error badge in error
 * states, through MediaIconButton, while e and f draw the progress indicator and the retry icon.
 * Each function opens a group with d0 and, at its end, stores a recompose lambda carrying its
 * original arguments in the scope returned by u().
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import coil.ImageLoader;
import coil.compose.AsyncImageKt;
import coil.request.ImageRequest;

import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FileRowKt;
import io.intercom.android.sdk.m5.upload.data.MediaData;
import io.intercom.android.sdk.ui.coil.IntercomImageLoaderKt;
import io.intercom.android.sdk.ui.theme.IntercomTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import plus.fax.android.R;

import unnamed.FileMediaRecompose;
import unnamed.ItemClickCallback;
import unnamed.MediaIconButtonRecompose;
import unnamed.MediaItemsLazyContent;
import unnamed.MediaItemsRecompose;
import unnamed.MediaPreviewRecompose;
import unnamed.MediaUploadStateAction;
import unnamed.NodeUpdaters;
import unnamed.SizedIconRecompose;
import unnamed.TaggedAction;
import unnamed.UploadItemRecompose;
import unnamed.ValueUtils;

public abstract class MediaItemsKt {
    public static final void MediaItems(final List mediaItems,
                                        final Function1 onItemClick,
                                        final Function1 onRemove,
                                        final Function1 onRetry,
                                        Modifier modifier,
                                        Composer composer, final int i) {
        Modifier modifier3;
        int i2;
        // The getClass calls throw NullPointerException for a null list or callback before d0
        // opens the group, so no group is left open.
        mediaItems.getClass();
        onItemClick.getClass();
        onRemove.getClass();
        onRetry.getClass();
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(235588671);
        // Each parameter owns three bits starting at bit 1: the list at shift 0, onItemClick at 3,
        // onRemove at 6 and onRetry at 9. A group the caller left unknown is set to 4 when i()
        // reports a change and to 2 otherwise.
        if ((i & 6) == 0) {
            i2 = (composerImpl.i(mediaItems) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.i(onItemClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.i(onRemove) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.i(onRetry) ? 2048 : 1024;
        }
        // 24576 is 6 shifted left by 12, so the modifier group always has both bits set. Its
        // masked bit 8192 therefore always matches the 9362 pattern.
        int i4 = i2 | 24576;
        // 9363 keeps bit 0 and the lower flag bit of each of the five groups. The result equals
        // 9362 only when bit 0 is clear and every group reports the unchanged value. For example,
        // i = 0 with every i() call false gives 2|16|128|1024|24576, and masking that yields 9362.
        if ((i4 & 9363) == 9362 && composerImpl.E()) {
            composerImpl.V();
            modifier3 = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier k = PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Arrangement.SpacedAligned arrangement = Arrangement.g(8.0f);
            PaddingValuesImpl contentPadding = PaddingKt.a(16.0f, 2);
            composerImpl.b0(406277787);
            // The list is compared again through i(). Each callback counts as changed only when
            // its group holds exactly the changed value: 32, 256 or 2048.
            boolean changed = composerImpl.i(mediaItems) | ((i4 & 112) == 32) | ((i4 & 896) == 256) | ((i4 & 7168) == 2048);
            Object obj = composerImpl.P();
            if (changed || obj == Composer.Companion.getEmpty()) {
                // The content lambda captures the list and all three callbacks, so it is recreated
                // whenever any of them changes, and reused otherwise.
                obj = new MediaItemsLazyContent(mediaItems, onItemClick, onRemove, onRetry, 6);
                composerImpl.m0(obj);
            }
            Function1 content = (Function1) obj;
            composerImpl.q(false);
            LazyDslKt.c(k, null, contentPadding, arrangement, Alignment.Companion.k, null, false, null, content, composerImpl, 221568, 458);
            modifier3 = companion;
        }
        // u() can return null, and then no recompose lambda is stored. Otherwise d is set to rerun
        // this function with the same arguments and the caller's original flags i.
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            u.d = new MediaItemsRecompose(mediaItems, onItemClick, onRemove, onRetry, modifier3, i);
        }
    }

    /**
     * Chooses the layout for one upload item by its media type. Image and Video go to the
     * thumbnail layout a, Other goes to the file row g, and any other subtype throws.
     */
    public static final void c(final MediaUploadItem item, final Function0 onClick,
                               final Function1 onRemove, final Function1 onRetry, Composer composer, final int i) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(507870855);
        // All four groups are ORed in without first checking whether the caller had already filled
        // them. The lazy item content calls this with i = 0.
        int i2 = i
                | (composerImpl.g(item) ? 4 : 2)
                | (composerImpl.i(onClick) ? 32 : 16)
                | (composerImpl.i(onRemove) ? 256 : 128)
                | (composerImpl.i(onRetry) ? 2048 : 1024);
        // 1171 keeps bit 0 and the lower bit of the four parameter groups. 1170 means bit 0 is
        // clear and all four groups report unchanged.
        if ((i2 & 1171) == 1170 && composerImpl.E()) {
            composerImpl.V();
        } else {
            MediaData.Media media = item.b;
            if (media instanceof MediaData.Media.Video || media instanceof MediaData.Media.Image) {
                composerImpl.b0(2079950592);
                // 8190 keeps bits 1 to 12, which are the four parameter groups, and drops bit 0
                // before the flags are handed on.
                a(item, onClick, onRemove, onRetry,
                        null,
                        composerImpl, i2 & 8190);
                composerImpl.q(false);
            } else {
                // Reaching this branch with a Media subtype that is not Other throws through
                // noWhenBranchError. The group opened by b0 is therefore only entered for Other.
                if (!(media instanceof MediaData.Media.Other)) {
                    throw ValueUtils.noWhenBranchError(2079947709, composerImpl, false);
                }
                composerImpl.b0(2079957472);
                g(item, onClick, onRemove, onRetry, composerImpl,
                        i2 & 8190);
                composerImpl.q(false);
            }
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            u.d = new UploadItemRecompose(item, onClick, onRemove, onRetry, i, 8);
        }
    }

    /**
     * Draws a non-image attachment as a file row inside a box, with an optional error badge and a
     * remove button overlaid. It expects the item's media to be MediaData.Media.Other.
     */
    public static final void g(final MediaUploadItem item, final Function0 onClick,
                               final Function1 onRemove, final Function1 onRetry, Composer composer, final int i) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(-1588325420);
        // The item group is always computed here. The three callback groups are computed only when
        // the caller left them unknown.
        int i2 = i | (composerImpl.g(item) ? 4 : 2);
        if ((i & 48) == 0) {
            i2 |= composerImpl.i(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.i(onRemove) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.i(onRetry) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.E()) {
            composerImpl.V();
        } else {
            MediaData.Media media = item.b;
            media.getClass();
            // The cast throws ClassCastException for any other media subtype. c only routes Other
            // here.
            MediaData.Media.Other fileMedia = (MediaData.Media.Other) media;
            MediaUploadItem.UploadState state = item.c;
            // The box node is started below with f0 and filled by the Updater calls. It stays open
            // for the file row, the badge and the remove button, and is closed by q(true) at the
            // end of this branch.
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int c = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap m = composerImpl.m();
            Modifier.Companion companion = Modifier.Companion;
            Modifier composedModifier = ComposedModifierKt.c(composerImpl, companion);
            ComposeUiNode.l.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            Updater.c(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composerImpl, m, ComposeUiNode.Companion.e);
            Updater.c(composerImpl, c, ComposeUiNode.Companion.g);
            Updater.b(composerImpl, ComposeUiNode.Companion.h);
            Updater.c(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            Modifier mediaItemModifier = SizeKt.q(companion, 200.0f);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(16.0f);
            // Trailing content of the file row depends on the upload state
            ComposableLambdaImpl trailingContent;
            if (state instanceof MediaUploadItem.UploadState.Uploading) {
                trailingContent = ComposableSingletons$MediaItemsKt.a;
            } else if (state instanceof MediaUploadItem.UploadState.Error) {
                // Only an Error whose a.a flag is true gets singleton b. An Error with a false
                // flag falls through to null like any state other than Uploading.
                trailingContent = ((MediaUploadItem.UploadState.Error) state).a.a
                        ? ComposableSingletons$MediaItemsKt.b
                        : null;
            } else {
                trailingContent = null;
            }
            composerImpl.b0(1914293876);
            // The row's click action is rebuilt when the state changes through i(), or when
            // onRetry, the item or onClick report a change (2048, 4 and 32 in their groups).
            boolean changed = composerImpl.i(state) | (i2 & 7168) == 2048;
            int itemBits = i2 & 14;
            boolean changed2 = (i2 & 112) == 32 | (changed | itemBits == 4);
            Object o4 = composerImpl.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            if (changed2 || o4 == empty) {
                // This action is built from state, onRetry, item and onClick, with selector 0. For
                // this reason, any of those four changing forces a new instance.
                o4 = new MediaUploadStateAction(state, onRetry, item, onClick, 0);
                composerImpl.m0(o4);
            }
            Function0 onFileClick = (Function0) o4;
            composerImpl.q(false);
            FileRowKt.a(fileMedia, shape, mediaItemModifier, onFileClick, trailingContent, composerImpl, 384, 0);
            // This group is opened whether or not the badge is drawn and is closed after the if
            // block. The slot structure therefore stays the same across state changes.
            composerImpl.b0(1914337686);
            boolean isError = state instanceof MediaUploadItem.UploadState.Error;
            BoxScopeInstance box = BoxScopeInstance.a;
            if (isError) {
                Modifier errorIconModifier = OffsetKt.a(box.e(companion, Alignment.Companion.i), 8.0f, 8.0f);
                long colorError = IntercomTheme.a(composerImpl).i.f;
                composerImpl.b0(1914346137);
                // Unlike the other cached actions, this one is created only when the slot is empty
                // and is never keyed on any input.
                Object errorAction = composerImpl.P();
                if (errorAction == empty) {
                    errorAction = new TaggedAction(15);
                    composerImpl.m0(errorAction);
                }
                Function0 onErrorClick = (Function0) errorAction;
                composerImpl.q(false);
                // The flags 6 mark onClick's group as already known, so MediaIconButton does not
                // compare it again. The defaults mask 16 leaves the icon and colorError as given
                // and defaults only the last color.
                MediaIconButton(onErrorClick, errorIconModifier, R.drawable.intercom_ic_exlamation_mark, colorError, 0L, composerImpl, 6, 16);
            }
            composerImpl.q(false);
            // This button is placed with alignment c and offset values 8 and -8, which differ in
            // sign from the badge's offsets of 8 and 8.
            Modifier closeIconModifier = OffsetKt.a(box.e(companion, Alignment.Companion.c), 8.0f, -8.0f);
            composerImpl.b0(1914364204);
            // The remove action is rebuilt when onRemove's group equals 256 or the item's group
            // equals 4.
            int i4 = (((i2 & 896) == 256) ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object obj = composerImpl.P();
            if (i4 != 0 || obj == empty) {
                obj = new ItemClickCallback(onRemove, item, 0);
                composerImpl.m0(obj);
            }
            Function0 onRemoveClick = (Function0) obj;
            composerImpl.q(false);
            // The defaults mask 28 is 4|8|16, so the icon, the background color and the tint all
            // come from MediaIconButton's defaults.
            MediaIconButton(onRemoveClick, closeIconModifier, 0, 0L, 0L, composerImpl, 0, 28);
            composerImpl.q(true);
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            u.d = new FileMediaRecompose(item, onClick, onRemove, onRetry, i);
        }
    }

    /**
     * Draws an image or video as a 64 thumbnail loaded through Coil. Upload state decides the
     * overlay: a spinner while uploading, a dimmed box with an optional retry icon and an error
     * badge on error, and a play icon for a successful video. A remove button is always added.
     */
    public static final void a(final MediaUploadItem item, final Function0 onClick,
                               final Function1 onRemove, final Function1 onRetry, Modifier modifier, Composer composer,
                               final int i) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(179381522);
        // The fifth group (modifier) is forced to 6 through 24576, exactly as in MediaItems, so
        // only the four real arguments decide whether the body is skipped.
        int i2 = i | (composerImpl.g(item) ? 4 : 2) | (composerImpl.i(onClick) ? 32 : 16)
                | (composerImpl.i(onRemove) ? 256 : 128) | (composerImpl.i(onRetry) ? 2048 : 1024) | 24576;
        Modifier modifier2;
        if ((i2 & 9363) == 9362 && composerImpl.E()) {
            composerImpl.V();
            modifier2 = modifier;
        } else {
            MediaData.Media media = item.b;
            MediaUploadItem.UploadState state = item.c;
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int c = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap m = composerImpl.m();
            Modifier.Companion companion = Modifier.Companion;
            Modifier composedModifier = ComposedModifierKt.c(composerImpl, companion);
            ComposeUiNode.l.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            Function2 policyUpdater = ComposeUiNode.Companion.f;
            Updater.c(composerImpl, measurePolicy, policyUpdater);
            Function2 localMapUpdater = ComposeUiNode.Companion.e;
            Updater.c(composerImpl, m, localMapUpdater);
            Integer keyHash = c;
            Function2 keyHashUpdater = ComposeUiNode.Companion.g;
            Updater.c(composerImpl, keyHash, keyHashUpdater);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.b(composerImpl, nodeInit);
            Function2 modifierUpdater = ComposeUiNode.Companion.d;
            Updater.c(composerImpl, composedModifier, modifierUpdater);
            RoundedCornerShape mediaPreviewShape = RoundedCornerShapeKt.b(16.0f);
            StaticProvidableCompositionLocal localContext;
            // Both the request and the image loader use the Context read from the same composition
            // local, so they belong to the same Android context.
            ImageRequest.Builder builder = new ImageRequest.Builder((Context) composerImpl.k(localContext = AndroidCompositionLocals_androidKt.b));
            builder.c = media.getUri();
            builder.b();
            builder.c(2131231854);
            ImageRequest request = builder.a();
            ImageLoader imageLoader = IntercomImageLoaderKt.getImageLoader((Context) composerImpl.k(localContext));
            String fileName = media.getFileName();
            BoxScopeInstance box = BoxScopeInstance.a;
            BiasAlignment center = Alignment.Companion.e;
            // The same 16 rounded shape is used for the clip, the theme background u, and the
            // 1-wide border in theme color m.a. This keeps the thumbnail edges and the border
            // aligned.
            Modifier previewModifier = BorderKt.a(BackgroundKt.b(ClipKt.a(SizeKt.m(box.e(companion, center), 64.0f), mediaPreviewShape),
                    IntercomTheme.a(composerImpl).u, mediaPreviewShape), 1.0f, IntercomTheme.a(composerImpl).m.a, mediaPreviewShape);
            composerImpl.b0(213144559);
            // The thumbnail click action is keyed exactly like the file row action in g: the
            // state, plus the onRetry, item and onClick groups.
            boolean changed = composerImpl.i(state) | (i2 & 7168) == 2048;
            int itemBits = i2 & 14;
            boolean changed2 = changed | itemBits == 4 | (i2 & 112) == 32;
            Object o = composerImpl.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            if (changed2 || o == empty) {
                // Same action class as the file row, but with selector 1.
                o = new MediaUploadStateAction(state, onRetry, item, onClick, 1);
                composerImpl.m0(o);
            }
            Function0 onPreviewClick = (Function0) o;
            composerImpl.q(false);
            // The click handler is attached to the thumbnail modifier, so the whole 64 image area
            // is the click target.
            AsyncImageKt.b(request, fileName, imageLoader, ClickableKt.d(previewModifier, false, null, onPreviewClick, 15), null,
                    ContentScale.Companion.a, null, composerImpl, 12582912, 8048);
            // Each branch opens its own b0 group with a distinct key and closes it before the
            // remove button is drawn. Switching state therefore replaces the overlay group rather
            // than reusing it.
            if (state instanceof MediaUploadItem.UploadState.Uploading) {
                composerImpl.b0(-1981783165);
                // The overlay copies the thumbnail's 64 box but uses theme color v and the theme
                // shape d. It sits over the image because it is emitted after it in the same box.
                Modifier overlayModifier = BackgroundKt.b(SizeKt.m(box.e(companion, center), 64.0f), IntercomTheme.a(composerImpl).v,
                        IntercomTheme.b(composerImpl).d);
                MeasurePolicy d = BoxKt.d(center, false);
                int e2 = Long.hashCode(composerImpl.T);
                PersistentCompositionLocalMap m2 = composerImpl.m();
                Modifier composedModifier2 = ComposedModifierKt.c(composerImpl, overlayModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.p0();
                }
                Updater.c(composerImpl, d, policyUpdater);
                Updater.c(composerImpl, m2, localMapUpdater);
                // This single call takes the place of the separate key-hash update and the
                // Updater.b init step used for the outer box.
                NodeUpdaters.setKeyHashAndInit(e2, composerImpl, keyHashUpdater, composerImpl, nodeInit);
                Updater.c(composerImpl, composedModifier2, modifierUpdater);
                // The defaults mask 3 makes e use its default size of 24 and theme color w.
                e(0.0F, 0L, composerImpl, 0, 3);
                // q(true) closes the overlay node, and q(false) closes the b0 group around it.
                // This order must mirror the opening order.
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (state instanceof MediaUploadItem.UploadState.Error) {
                composerImpl.b0(-1981195808);
                Modifier overlayModifier = BackgroundKt.b(SizeKt.m(box.e(companion, center), 64.0f), IntercomTheme.a(composerImpl).v,
                        IntercomTheme.b(composerImpl).d);
                MeasurePolicy d2 = BoxKt.d(center, false);
                int e3 = Long.hashCode(composerImpl.T);
                PersistentCompositionLocalMap m3 = composerImpl.m();
                Modifier composedModifier3 = ComposedModifierKt.c(composerImpl, overlayModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.p0();
                }
                Updater.c(composerImpl, d2, policyUpdater);
                Updater.c(composerImpl, m3, localMapUpdater);
                NodeUpdaters.setKeyHashAndInit(e3, composerImpl, keyHashUpdater, composerImpl, nodeInit);
                Updater.c(composerImpl, composedModifier3, modifierUpdater);
                composerImpl.b0(167180719);
                // The retry icon inside the overlay appears only when the error's a.a flag is
                // true. The dimmed overlay and the badge appear for every error.
                if (((MediaUploadItem.UploadState.Error) state).a.a) {
                    f(0.0F, 0L, composerImpl, 0, 3);
                }
                // The inner group for the retry icon is closed before the overlay node, since it
                // was opened inside that node.
                composerImpl.q(false);
                composerImpl.q(true);
                Modifier errorIconModifier = OffsetKt.a(box.e(companion, Alignment.Companion.i), 8.0f, 8.0f);
                long colorError = IntercomTheme.a(composerImpl).i.f;
                composerImpl.b0(213209312);
                Object errorAction = composerImpl.P();
                if (errorAction == empty) {
                    errorAction = new TaggedAction(15);
                    composerImpl.m0(errorAction);
                }
                Function0 onErrorClick = (Function0) errorAction;
                composerImpl.q(false);
                MediaIconButton(onErrorClick, errorIconModifier, R.drawable.intercom_ic_exlamation_mark, colorError, 0L, composerImpl, 6, 16);
                composerImpl.q(false);
            } else {
                // Any state other than Uploading, Error or Success throws through
                // noWhenBranchError.
                if (!(state instanceof MediaUploadItem.UploadState.Success)) {
                    throw ValueUtils.noWhenBranchError(213165681, composerImpl, false);
                }
                composerImpl.b0(-1980097819);
                // An image shows nothing over a successful upload. A video gets a 24 play icon
                // tinted with theme color w.
                if (media instanceof MediaData.Media.Video) {
                    Modifier playIconModifier = box.e(SizeKt.m(companion, 24.0f), center);
                    IconKt.a(PainterResources_androidKt.a(R.drawable.intercom_ic_play, composerImpl, 0),
                            null, playIconModifier, IntercomTheme.a(composerImpl).w, composerImpl, Painter.$stable | 48, 0);
                }
                composerImpl.q(false);
            }
            Modifier closeIconModifier = OffsetKt.a(box.e(companion, Alignment.Companion.c), 8.0f, -8.0f);
            composerImpl.b0(213243287);
            // The remove action is rebuilt when the item group equals 4 or onRemove's group equals
            // 256. It uses selector 1, whereas g uses selector 0.
            int i4 = (itemBits != 4 ? 0 : 1) | ((i2 & 896) == 256 ? 1 : 0);
            Object obj = composerImpl.P();
            if (i4 != 0 || obj == empty) {
                obj = new ItemClickCallback(onRemove, item, 1);
                composerImpl.m0(obj);
            }
            Function0 onRemoveClick = (Function0) obj;
            composerImpl.q(false);
            MediaIconButton(onRemoveClick, closeIconModifier, 0, 0L, 0L, composerImpl, 0, 28);
            composerImpl.q(true);
            modifier2 = companion;
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            u.d = new MediaPreviewRecompose(item, onClick, onRemove, onRetry, modifier2, i);
        }
    }

    /**
     * Bits 4, 8 and 16 of i4 ask for defaults for the icon i, the background color j and the tint
     * j2. The other bits of i2 carry the caller's change flags.
     */
    public static final void MediaIconButton(final Function0 onClick, final Modifier modifier, int i,
                                             long j, long j2, Composer composer, final int i2, final int i4) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(1705420252);
        // The modifier group is always compared through g(), even when the caller supplied flags
        // for it.
        int i3 = ((i2 & 6) == 0 ? i2 | (composerImpl.i(onClick) ? 4 : 2) : i2) | (composerImpl.g(modifier) ? 32 : 16);
        // A defaulted icon is marked 128 without comparing it, since its value is replaced below.
        if ((i4 & 4) == 0 && composerImpl.e(i)) {
            i3 |= 256;
        } else {
            i3 |= 128;
        }
        if ((i4 & 8) == 0 && composerImpl.f(j)) {
            i3 |= 2048;
        } else {
            i3 |= 1024;
        }
        // 8192 fills the j2 group, so the 9363 skip test only depends on the first four arguments.
        int changed = i3 | 8192;
        if ((changed & 9363) == 9362 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            int buttonChanged;
            // When bit 0 of i2 is set and B() returns false, the defaults are not recomputed. Only
            // the change bits of defaulted parameters are cleared.
            if ((i2 & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((i4 & 4) != 0) {
                    changed &= -897;
                }
                // -7169 and -57345 are the complements of 7168 and 57344, which clear the j and j2
                // groups. -897 above clears the icon group in the same way.
                buttonChanged = ((i4 & 8) != 0 ? changed & -7169 : changed) & -57345;
            } else {
                if ((i4 & 4) != 0) {
                    changed &= -897;
                    // The default icon is this fixed drawable id.
                    i = 2131231849;
                }
                if ((i4 & 8) != 0) {
                    j = IntercomTheme.a(composerImpl).m.j;
                    changed &= -7169;
                }
                // j2 is replaced by theme color m.t on this path, whatever value the caller
                // passed.
                j2 = IntercomTheme.a(composerImpl).m.t;
                buttonChanged = changed & -57345;
            }
            composerImpl.r();
            // The button modifier adds 32 to the caller's modifier. The content lambda captures
            // the resolved j, i and j2, so it sees the defaults applied above.
            IconButtonKt.b(onClick, SizeKt.m(modifier, 32.0f), false, null, null,
                    ComposableLambdaKt.c(1466983418, composerImpl, new MediaItemsKt$MediaIconButton$1(j, i, j2)),
                    composerImpl, buttonChanged & 14 | 1572864, 60);
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            // The recompose lambda keeps the local i, j and j2 together with the original i2 and
            // i4. This lets the defaults be resolved again on the next run.
            u.d = new MediaIconButtonRecompose(onClick, modifier, i, j, j2, i2, i4);
        }
    }

    /**
     * Draws a progress indicator. Bit 1 of i3 defaults the size f to 24, and bit 2 defaults the
     * color j to theme color w.
     */
    public static final void e(float f, long j, Composer composer, final int i, final int i3) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(587300576);
        int sizeDefault = i3 & 1;
        int i4;
        if (sizeDefault != 0) {
            // A defaulted size is marked 6 in its group, so it never triggers a comparison through
            // d().
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = i | (composerImpl.d(f) ? 4 : 2);
        } else {
            i4 = i;
        }
        if ((i3 & 2) == 0 && composerImpl.f(j)) {
            i4 |= 32;
        } else {
            i4 |= 16;
        }
        // 19 is 16 + 2 + 1, which covers bit 0 and the lower bits of the size and color groups. 18
        // means neither reports a change.
        if ((i4 & 19) == 18 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
            } else {
                // When the size is defaulted, 24 replaces whatever f the caller passed, for
                // example 0.0F from a.
                f = sizeDefault != 0 ? 24.0F : f;
                if ((i3 & 2) != 0) {
                    j = IntercomTheme.a(composerImpl).w;
                    i4 &= -113;
                }
            }
            composerImpl.r();
            // Only the color group (bits 4 to 6) is passed on, together with the fixed 384.
            ProgressIndicatorKt.a(SizeKt.m(Modifier.Companion, f), j, 2.0F, 0L, 0, 0.0F, composerImpl, i4 & 112 | 384, 56);
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            // Selector 0 makes the shared recompose class rerun e rather than f.
            u.d = new SizedIconRecompose(f, j, i, i3, 0);
        }
    }

    /**
     * Draws the retry icon with the same size and color defaults as e. Its content description
     * comes from the intercom_retry string.
     */
    public static final void f(float f, long j, Composer composer, final int i, final int i3) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(628002367);
        int sizeDefault = i3 & 1;
        int i4;
        if (sizeDefault != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = i | (composerImpl.d(f) ? 4 : 2);
        } else {
            i4 = i;
        }
        if ((i3 & 2) == 0 && composerImpl.f(j)) {
            i4 |= 32;
        } else {
            i4 |= 16;
        }
        if ((i4 & 19) == 18 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
            } else {
                f = sizeDefault != 0 ? 24.0F : f;
                if ((i3 & 2) != 0) {
                    j = IntercomTheme.a(composerImpl).w;
                    i4 &= -113;
                }
            }
            composerImpl.r();
            Modifier fillHeight = SizeKt.m(Modifier.Companion, f);
            IconKt.a(PainterResources_androidKt.a(2131231844, composerImpl, 0),
                    StringResources_androidKt.b(composerImpl, R.string.intercom_retry), fillHeight, j, composerImpl,
                    i4 << 6 & 7168 | Painter.$stable, 0);
        }
        RecomposeScopeImpl u = composerImpl.u();
        if (u != null) {
            // Selector 1 makes the shared recompose class rerun f.
            u.d = new SizedIconRecompose(f, j, i, i3, 1);
        }
    }
}
