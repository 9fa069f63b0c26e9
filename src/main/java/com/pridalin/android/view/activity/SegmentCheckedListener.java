package com.pridalin.android.view.activity;

import android.widget.RadioGroup;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The Original / Black and White switch of AdjustImageActivity: Original shows the image without
 * filters and hides the sliders; Black and White applies the filters and shows the sliders.
 */
class SegmentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final AdjustImageActivity activity;

    SegmentCheckedListener(AdjustImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.segmentButtons.checkedPosition == AdjustImageActivity.DEFAULT_INDEX) {
            activity.gpuImageView.setFilter(new GPUImageFilter());
            activity.seekBarContainer.animate().alpha(0f).setListener(new ShowOriginalAnimatorListener(activity));
        } else {
            activity.applyImageFilters();
            activity.seekBarContainer.animate().alpha(1f).setListener(new ShowSeekBarAnimatorListener(activity));
        }
    }
}
