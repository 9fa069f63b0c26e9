/*
 * Hosts a screen where the user draws a signature. onCreate builds a DrawView with round,
 * anti-aliased strokes inside the sign container, fills the color grid from a string-array
 * resource, and sets the stroke to the first color. Each touch on the drawing updates hasDrawing
 * and invalidates the options menu, so onPrepareOptionsMenu enables the first menu item only once
 * strokes exist. Choosing done can first swap a white stroke for black in night mode. It then
 * hands the DrawView to a storage step on a computation thread and delivers success or failure to
 * SignatureSaveAction handlers on the main thread.
 */
package com.pridalin.android.view.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;

import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.adapter.ColorGridAdapter;
import com.pridalin.android.view.widget.pulltozoomview.DrawView;

import java.util.ArrayList;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import unnamed.CallbackDispatcher2;
import unnamed.ItemClickListener;
import unnamed.SignatureSaveAction;

public class DrawSignatureActivity extends BaseActivity {

    /**
     * Index into the parsed color list, so 0 selects the first entry of the signature color array
     * resource.
     */
    public static final int DEFAULT_COLOR_INDEX = 0;
    // Read by merged lambdas before they act on this screen's results.
    public static final int classInitMarker = 0;

    public FrameLayout signContainer;
    public DrawView drawView;
    public GridView colorsGridView;
    public ColorGridAdapter colorAdapter;

    /**
     * Set on every touch of the DrawView and read by onPrepareOptionsMenu to enable or disable the
     * done item.
     */
    public boolean hasDrawing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlohiKitEdgeToEdgeKt.enableEdgeToEdge(this);
        setContentView(R.layout.activity_draw_signature);
        AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(this, R.id.container_app_bar, R.id.content, null, null, 24);
        setupToolbar();

        signContainer = (FrameLayout) findViewById(R.id.sign_container);
        colorsGridView = (GridView) findViewById(R.id.colors_grid_view);
        setScreenName(this, getString(R.string.google_analytics_screen_name_sign_mode_draw));

        // onCreate runs on the main thread, so runOnUiThread runs this block at once instead of
        // queueing it. drawView is therefore assigned before setStrokeColor below uses it.
        runOnUiThread(() -> {
            float scale = getIntent().getFloatExtra("scale", 1.0F);
            Point point = getIntent().getParcelableExtra("point");
            drawView = new DrawView(this) {
                // Stroke paint and the bounds of the drawn area
                {
                    new Path();
                    paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setColor(-5111808);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeWidth(3.0F);
                    minPoint = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
                    maxPoint = new PointF(Float.MIN_VALUE, Float.MIN_VALUE);
                }

                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    // The flag is read from paths before super handles this event, and
                    // invalidateOptionsMenu then makes onPrepareOptionsMenu apply it. Returning
                    // true keeps this view receiving the rest of the gesture.
                    hasDrawing = (paths != null && paths.size() > 0);
                    invalidateOptionsMenu();
                    super.onTouchEvent(event);
                    return true;
                }
            };
            signContainer.addView(drawView);
        });

        // Each entry must be a string that Color.parseColor accepts, such as #RRGGBB; a malformed
        // entry throws IllegalArgumentException and stops onCreate.
        String[] colorStringsArray = getResources().getStringArray(R.array.signature_capture_drawing_colors);
        ArrayList<Integer> colors = new ArrayList<>(colorStringsArray.length);
        for (int i = 0; i < colorStringsArray.length; i++) {
            int color = Color.parseColor(colorStringsArray[i]);
            colors.add(color);
        }

        drawView.setStrokeColor(colors.get(DEFAULT_COLOR_INDEX), false);

        colorAdapter = new ColorGridAdapter(this, colors);

        colorsGridView.setAdapter(colorAdapter);
        colorsGridView.setOnItemClickListener(new ItemClickListener(this, 4));

        findViewById(R.id.discardLayout).setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.signing_drawSignature);
        }

        getMenuInflater().inflate(R.menu.menu_draw_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case (R.id.action_done):
                String nightMode = getString(R.string.night_mode);
                // The night_mode resource is a string compared case-insensitively with "true".
                // Only a stroke of exactly Color.WHITE in that mode is switched to black before
                // saving.
                if(nightMode.equalsIgnoreCase(Boolean.TRUE.toString()) && drawView.getPaint().getColor() == Color.WHITE){
                    drawView.setStrokeColor(Color.BLACK, true);
                }

                StorageProvider storageProvider = StorageProvider.getInstance(this);
                showLoadingProgress(true);

                // The DrawView is wrapped as a single-item observable with the loading indicator
                // already shown. The storage step runs on a computation thread, and its result or
                // error reaches a SignatureSaveAction on the main thread (constructed with 0 for
                // results, 1 for errors).
                ScalarSynchronousObservable.create(drawView)
                        .flatMap(new CallbackDispatcher2(storageProvider, 1)::callFunc)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignatureSaveAction(this, 0), new SignatureSaveAction(this, 1));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Expects the done action to be the first item of menu_draw_signature; it stays disabled
        // until hasDrawing becomes true.
        menu.getItem(0).setEnabled(hasDrawing);
        return super.onPrepareOptionsMenu(menu);
    }
}
