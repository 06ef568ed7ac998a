/*
 * Binds the item_vip_user_info_new layout, whose root is a ConstraintLayout, to thirteen final
 * fields. These mix AppCompat widgets, a second ConstraintLayout, a SeekBar, and the module's
 * ArcImageView and RoundButton classes. Callers get an instance only from inflate or bind. inflate
 * builds the tree, and bind checks every id in declaration order, constructing the holder once all
 * are found. The root and every field are fixed at construction.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.ArcImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipUserInfoNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. layoutVipInfo is looked up by id
   * rather than taken from this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView imageInsignia;

  @NonNull
  public final CircleImageView imageUserAvator;

  @NonNull
  public final ArcImageView imageVipBg;

  @NonNull
  public final LinearLayoutCompat layoutGrowthValue;

  @NonNull
  public final ConstraintLayout layoutVipInfo;

  @NonNull
  public final SeekBar sbVipGrowthValue;

  @NonNull
  public final AppCompatTextView textGrowthValue;

  @NonNull
  public final AppCompatTextView textGrowthValueTitle;

  /**
   * Declared as RoundButton, so the view at text_up_link must be that class or a subclass, or the
   * lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final RoundButton textUpLink;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final RoundButton textVipType;

  @NonNull
  public final AppCompatTextView textVipTypeTitle;

  private ItemVipUserInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView imageInsignia,
      @NonNull CircleImageView imageUserAvator, @NonNull ArcImageView imageVipBg,
      @NonNull LinearLayoutCompat layoutGrowthValue, @NonNull ConstraintLayout layoutVipInfo,
      @NonNull SeekBar sbVipGrowthValue, @NonNull AppCompatTextView textGrowthValue,
      @NonNull AppCompatTextView textGrowthValueTitle, @NonNull RoundButton textUpLink,
      @NonNull AppCompatTextView textUserName, @NonNull RoundButton textVipType,
      @NonNull AppCompatTextView textVipTypeTitle) {
    this.rootView = rootView;
    this.imageHelp = imageHelp;
    this.imageInsignia = imageInsignia;
    this.imageUserAvator = imageUserAvator;
    this.imageVipBg = imageVipBg;
    this.layoutGrowthValue = layoutGrowthValue;
    this.layoutVipInfo = layoutVipInfo;
    this.sbVipGrowthValue = sbVipGrowthValue;
    this.textGrowthValue = textGrowthValue;
    this.textGrowthValueTitle = textGrowthValueTitle;
    this.textUpLink = textUpLink;
    this.textUserName = textUserName;
    this.textVipType = textVipType;
    this.textVipTypeTitle = textVipTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot to a container if one is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It decides only whether addView runs, and
    // with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_user_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUserInfoNewBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.image_help;
      name = "imageHelp";
      AppCompatImageView imageHelp = rootView.findViewById(id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_insignia;
      name = "imageInsignia";
      AppCompatImageView imageInsignia = rootView.findViewById(id);
      if (imageInsignia == null) {
        break missingId;
      }

      id = R.id.image_user_avator;
      name = "imageUserAvator";
      CircleImageView imageUserAvator = rootView.findViewById(id);
      if (imageUserAvator == null) {
        break missingId;
      }

      id = R.id.image_vip_bg;
      name = "imageVipBg";
      // ArcImageView comes from this module's widget package. If the layout declares a different
      // class at image_vip_bg, the generic findViewById cast throws ClassCastException instead of
      // reaching the missing-view message.
      ArcImageView imageVipBg = rootView.findViewById(id);
      if (imageVipBg == null) {
        break missingId;
      }

      id = R.id.layout_growthValue;
      name = "layoutGrowthValue";
      LinearLayoutCompat layoutGrowthValue = rootView.findViewById(id);
      if (layoutGrowthValue == null) {
        break missingId;
      }

      // layout_vipInfo is checked after layout_growthValue, so when both are missing the message
      // names layoutGrowthValue.
      id = R.id.layout_vipInfo;
      name = "layoutVipInfo";
      ConstraintLayout layoutVipInfo = rootView.findViewById(id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.sb_vip_growthValue;
      name = "sbVipGrowthValue";
      SeekBar sbVipGrowthValue = rootView.findViewById(id);
      if (sbVipGrowthValue == null) {
        break missingId;
      }

      id = R.id.text_growthValue;
      name = "textGrowthValue";
      AppCompatTextView textGrowthValue = rootView.findViewById(id);
      if (textGrowthValue == null) {
        break missingId;
      }

      id = R.id.text_growthValueTitle;
      name = "textGrowthValueTitle";
      AppCompatTextView textGrowthValueTitle = rootView.findViewById(id);
      if (textGrowthValueTitle == null) {
        break missingId;
      }

      id = R.id.text_up_link;
      name = "textUpLink";
      RoundButton textUpLink = rootView.findViewById(id);
      if (textUpLink == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      name = "textUserName";
      AppCompatTextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_vip_type;
      name = "textVipType";
      RoundButton textVipType = rootView.findViewById(id);
      if (textVipType == null) {
        break missingId;
      }

      id = R.id.text_vipTypeTitle;
      name = "textVipTypeTitle";
      AppCompatTextView textVipTypeTitle = rootView.findViewById(id);
      if (textVipTypeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast to ConstraintLayout can
      // still throw ClassCastException if the layout's root is another type.
      return new ItemVipUserInfoNewBinding((ConstraintLayout) rootView, imageHelp, imageInsignia,
          imageUserAvator, imageVipBg, layoutGrowthValue, layoutVipInfo, sbVipGrowthValue,
          textGrowthValue, textGrowthValueTitle, textUpLink, textUserName, textVipType,
          textVipTypeTitle);
    }
    // For example, with image_help present and image_insignia missing, the second check breaks and
    // the message reads "Missing required view with ID: imageInsignia".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
