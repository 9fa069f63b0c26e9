/*
 * Stand-in for com.vinay.stepview (HorizontalStepView), which the registry does not serve: shows
 * the steps in a row, each as its icon over its name, in the colours set for its state; lines
 * between steps are left out. drawView() lays the row out after the setters.
 */
package com.vinay.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vinay.stepview.models.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one centred label per step, in equal-width columns, from the stored colours and icons.
 * Every setter except setSteps only stores its value and returns the view for chaining. setSteps
 * calls drawView() at once, so colours or icons set after it show only at the next drawView().
 * Each label gets its own copy of an icon when the drawable can make one.
 */
public class HorizontalStepView extends LinearLayout {

    private List<Step> steps = new ArrayList<>();
    private int completedTextColor;
    private int currentTextColor;
    private int notCompletedTextColor;
    private int completedLineColor;
    private int notCompletedLineColor;
    private Drawable completedIcon;
    private Drawable notCompletedIcon;
    private Drawable currentIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView setSteps(List<Step> steps) {
        this.steps = steps;
        drawView();
        return this;
    }

    public HorizontalStepView setCompletedStepTextColor(int color) {
        completedTextColor = color;
        return this;
    }

    public HorizontalStepView setCurrentStepTextColor(int color) {
        currentTextColor = color;
        return this;
    }

    public HorizontalStepView setNotCompletedStepTextColor(int color) {
        notCompletedTextColor = color;
        return this;
    }

    public HorizontalStepView setCompletedLineColor(int color) {
        completedLineColor = color;
        return this;
    }

    public HorizontalStepView setNotCompletedLineColor(int color) {
        notCompletedLineColor = color;
        return this;
    }

    public HorizontalStepView setCompletedStepIcon(Drawable icon) {
        completedIcon = icon;
        return this;
    }

    public HorizontalStepView setNotCompletedStepIcon(Drawable icon) {
        notCompletedIcon = icon;
        return this;
    }

    public HorizontalStepView setCurrentStepIcon(Drawable icon) {
        currentIcon = icon;
        return this;
    }

    public void drawView() {
        removeAllViews();
        for (Step step : steps) {
            TextView label = new TextView(getContext());
            label.setText(step.getName());
            label.setGravity(Gravity.CENTER);
            boolean completed = step.getState() == Step.State.COMPLETED;
            boolean current = step.getState() == Step.State.CURRENT;
            label.setTextColor(completed ? completedTextColor : current ? currentTextColor : notCompletedTextColor);
            Drawable icon = completed ? completedIcon : current ? currentIcon : notCompletedIcon;
            label.setCompoundDrawablesWithIntrinsicBounds(null, icon == null ? null : icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable(), null, null);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
