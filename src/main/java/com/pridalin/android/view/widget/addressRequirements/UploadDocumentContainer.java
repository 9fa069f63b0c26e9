/*
 * Holds references to the upload button, the remove button and the file-name label of a
 * document-upload row. The constructor assigns none of them, so callers must pass them in through
 * the setters. setLabelText writes through the stored label reference and therefore needs
 * setUploadedFileNameTextView to have been called first.
 */
package com.pridalin.android.view.widget.addressRequirements;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class UploadDocumentContainer extends LinearLayout {
  public MaterialButton uploadDocumentButton;

  public MaterialButton removeDocumentButton;

  public TextView uploadedFileNameTextView;

  /**
   * Only passes the arguments to LinearLayout; child views are neither inflated nor looked up
   * here.
   */
  public UploadDocumentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final MaterialButton getRemoveDocumentButton() {
    return removeDocumentButton;
  }

  public final MaterialButton getUploadDocumentButton() {
    return uploadDocumentButton;
  }

  public final TextView getUploadedFileNameTextView() {
    return uploadedFileNameTextView;
  }

  public final void setLabelText(String text) {
    uploadedFileNameTextView.setText(text);
  }

  public final void setRemoveDocumentButton(MaterialButton removeDocumentButton) {
    this.removeDocumentButton = removeDocumentButton;
  }

  public final void setUploadDocumentButton(MaterialButton uploadDocumentButton) {
    this.uploadDocumentButton = uploadDocumentButton;
  }

  public final void setUploadedFileNameTextView(TextView uploadedFileNameTextView) {
    this.uploadedFileNameTextView = uploadedFileNameTextView;
  }

}
