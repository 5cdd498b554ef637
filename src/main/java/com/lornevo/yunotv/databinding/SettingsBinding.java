/*
 * Abstract binding for a settings screen. It holds eight variables: texts for input, detail,
 * status, title and version, a parental-control flag, and two click actions. It also holds public
 * references to the screen's views. SettingsBindingImpl supplies the setters and passes null for
 * the background view, the three guidelines, section2, section7, iconImage and label5, so those
 * fields are null with that implementation. Variables can only be set through the typed setters,
 * because setVariable rejects every id.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.VoidAction;

public abstract class SettingsBinding extends ViewDataBinding {
  // variables
    protected String inputText;
    /**
     * Each variable starts null. SettingsBindingImpl passes null texts straight to TextViews and
     * treats a null parentalControl as false.
     */
    protected String detailText;
    protected String statusText;
    protected String titleText;
    protected Boolean parentalControl;
    /**
     * The two actions are not shown in any view; clicks invoke them, saveButton for primaryAction
     * and the image button for secondaryAction.
     */
    protected VoidAction primaryAction;
    protected String versionName;
    protected VoidAction secondaryAction;

  public final View backgroundView;
  public final Guideline topGuideline;
  public final Guideline middleGuideline;
  public final Guideline bottomGuideline;
  /**
   * The sections are filled from id-only views where present; section2 and section7 stay null in
   * SettingsBindingImpl.
   */
  public final LinearLayout section1;
  public final LinearLayout section2;
  public final LinearLayout section3;
  public final LinearLayout section4;
  public final LinearLayout section5;
  public final LinearLayout section6;
  public final LinearLayout section7;
  public final ImageView iconImage;
  /**
   * saveButton is both clickable and bound: its label depends on parentalControl.
   */
  public final Button saveButton;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final TextView label5;

    protected SettingsBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final View backgroundView
        , final Guideline topGuideline
        , final Guideline middleGuideline
        , final Guideline bottomGuideline
        , final LinearLayout section1
        , final LinearLayout section2
        , final LinearLayout section3
        , final LinearLayout section4
        , final LinearLayout section5
        , final LinearLayout section6
        , final LinearLayout section7
        , final ImageView iconImage
        , final Button saveButton
        , final TextView label1
        , final TextView label2
        , final TextView label3
        , final TextView label4
        , final TextView label5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.iconImage = iconImage;
        this.saveButton = saveButton;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
    public abstract void setInput(String inputText);
    public abstract void setDetail(String detailText);
    public abstract void setStatus(String statusText);
    public abstract void setTitle(String titleText);
    public abstract void setParentalControl(Boolean parentalControl);
    public abstract void setPrimaryAction(VoidAction primaryAction);
    public abstract void setVersion(String versionName);
    public abstract void setSecondaryAction(VoidAction secondaryAction);

}
