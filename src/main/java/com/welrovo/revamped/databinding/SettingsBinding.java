/*
 * Binds the settings layout's 22 required child views to typed public fields: the ad slot and
 * preview frame, ten sliders, four switches, two buttons, the colour list, the toolbar, a scroll
 * view and a slider container. bind checks every id before building the object, so a constructed
 * binding never holds a null view, and it throws on the first one missing. Both inflate overloads
 * end in bind, and getRoot returns the CoordinatorLayout the layout is rooted at.
 */
package com.welrovo.revamped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovo.revamped.R;
import com.welrovo.revamped.widget.XRecyclerView;

public final class SettingsBinding {
  /**
   * Root of the layout; bind casts the given view to CoordinatorLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialButton backgroundPureColor;

  /**
   * A LinearLayout container, not a slider itself; its id must resolve to a LinearLayout or bind
   * fails on the cast.
   */
  @NonNull
  public final LinearLayout breatheEffectSliderContainer;

  @NonNull
  public final Slider breathingDurationSlider;

  /**
   * Typed as XRecyclerView, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final XRecyclerView colorRecyclerView;

  @NonNull
  public final Slider glowAlphaSlider;

  @NonNull
  public final Slider glowSizeSlider;

  /**
   * Named as a checkbox but typed SwitchMaterial, so the layout must supply a SwitchMaterial here,
   * as for the other three switches.
   */
  @NonNull
  public final SwitchMaterial interactiveCheckBox;

  @NonNull
  public final MaterialButton newColor;

  @NonNull
  public final Slider particleAlphaSlider;

  /**
   * previewContainer and adLayout share the FrameLayout type, so swapping their ids in the layout
   * would still bind without an error.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Slider secondsPerParticleSlider;

  @NonNull
  public final SwitchMaterial showFPSCheckbox;

  @NonNull
  public final Slider tailSizeSlider;

  /**
   * The field name keeps the spelling of its id, R.id.taliAlphaSlider, which bind looks up.
   */
  @NonNull
  public final Slider taliAlphaSlider;

  @NonNull
  public final Slider tileSizeSlider;

  /**
   * timeMaxSlider and timeMinSlider are separate required views; nothing in this class relates
   * their values.
   */
  @NonNull
  public final Slider timeMaxSlider;

  @NonNull
  public final Slider timeMinSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial useBreatheEffect;

  @NonNull
  public final SwitchMaterial usePureColor;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private SettingsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FrameLayout adLayout, @NonNull final MaterialButton backgroundPureColor,
      @NonNull final LinearLayout breatheEffectSliderContainer,
      @NonNull final Slider breathingDurationSlider, @NonNull final XRecyclerView colorRecyclerView,
      @NonNull final Slider glowAlphaSlider, @NonNull final Slider glowSizeSlider,
      @NonNull final SwitchMaterial interactiveCheckBox, @NonNull final MaterialButton newColor,
      @NonNull final Slider particleAlphaSlider, @NonNull final FrameLayout previewContainer,
      @NonNull final NestedScrollView scrollView, @NonNull final Slider secondsPerParticleSlider,
      @NonNull final SwitchMaterial showFPSCheckbox, @NonNull final Slider tailSizeSlider,
      @NonNull final Slider taliAlphaSlider, @NonNull final Slider tileSizeSlider,
      @NonNull final Slider timeMaxSlider, @NonNull final Slider timeMinSlider,
      @NonNull final MaterialToolbar toolbar, @NonNull final SwitchMaterial useBreatheEffect,
      @NonNull final SwitchMaterial usePureColor) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backgroundPureColor = backgroundPureColor;
    this.breatheEffectSliderContainer = breatheEffectSliderContainer;
    this.breathingDurationSlider = breathingDurationSlider;
    this.colorRecyclerView = colorRecyclerView;
    this.glowAlphaSlider = glowAlphaSlider;
    this.glowSizeSlider = glowSizeSlider;
    this.interactiveCheckBox = interactiveCheckBox;
    this.newColor = newColor;
    this.particleAlphaSlider = particleAlphaSlider;
    this.previewContainer = previewContainer;
    this.scrollView = scrollView;
    this.secondsPerParticleSlider = secondsPerParticleSlider;
    this.showFPSCheckbox = showFPSCheckbox;
    this.tailSizeSlider = tailSizeSlider;
    this.taliAlphaSlider = taliAlphaSlider;
    this.tileSizeSlider = tileSizeSlider;
    this.timeMaxSlider = timeMaxSlider;
    this.timeMinSlider = timeMinSlider;
    this.toolbar = toolbar;
    this.useBreatheEffect = useBreatheEffect;
    this.usePureColor = usePureColor;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast and stored.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the 22 ids in field order, setting id before each lookup. The first null breaks out of
   * the labelled block with id naming that view, and the later lookups are skipped.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      // findViewById is generic, so each assignment casts to the declared type. A view of the
      // wrong class throws ClassCastException here rather than reaching the missing-id path.
      FrameLayout adLayout = rootView.findViewById(R.id.adLayout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backgroundPureColor;
      MaterialButton backgroundPureColor = rootView.findViewById(R.id.backgroundPureColor);
      if (backgroundPureColor == null) {
        break missingId;
      }

      id = R.id.breatheEffectSliderContainer;
      LinearLayout breatheEffectSliderContainer = rootView.findViewById(R.id.breatheEffectSliderContainer);
      if (breatheEffectSliderContainer == null) {
        break missingId;
      }

      id = R.id.breathingDurationSlider;
      Slider breathingDurationSlider = rootView.findViewById(R.id.breathingDurationSlider);
      if (breathingDurationSlider == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      // The same rule holds with the XRecyclerView type: any view under this id that is not an
      // XRecyclerView fails the cast.
      XRecyclerView colorRecyclerView = rootView.findViewById(R.id.colorRecyclerView);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.glowAlphaSlider;
      Slider glowAlphaSlider = rootView.findViewById(R.id.glowAlphaSlider);
      if (glowAlphaSlider == null) {
        break missingId;
      }

      id = R.id.glowSizeSlider;
      Slider glowSizeSlider = rootView.findViewById(R.id.glowSizeSlider);
      if (glowSizeSlider == null) {
        break missingId;
      }

      id = R.id.interactiveCheckBox;
      SwitchMaterial interactiveCheckBox = rootView.findViewById(R.id.interactiveCheckBox);
      if (interactiveCheckBox == null) {
        break missingId;
      }

      id = R.id.newColor;
      MaterialButton newColor = rootView.findViewById(R.id.newColor);
      if (newColor == null) {
        break missingId;
      }

      id = R.id.particleAlphaSlider;
      Slider particleAlphaSlider = rootView.findViewById(R.id.particleAlphaSlider);
      if (particleAlphaSlider == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = rootView.findViewById(R.id.previewContainer);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondsPerParticleSlider;
      Slider secondsPerParticleSlider = rootView.findViewById(R.id.secondsPerParticleSlider);
      if (secondsPerParticleSlider == null) {
        break missingId;
      }

      id = R.id.showFPSCheckbox;
      SwitchMaterial showFPSCheckbox = rootView.findViewById(R.id.showFPSCheckbox);
      if (showFPSCheckbox == null) {
        break missingId;
      }

      id = R.id.tailSizeSlider;
      Slider tailSizeSlider = rootView.findViewById(R.id.tailSizeSlider);
      if (tailSizeSlider == null) {
        break missingId;
      }

      // Looked up under the same spelling as the field, so the id and the field name go together.
      id = R.id.taliAlphaSlider;
      Slider taliAlphaSlider = rootView.findViewById(R.id.taliAlphaSlider);
      if (taliAlphaSlider == null) {
        break missingId;
      }

      id = R.id.tileSizeSlider;
      Slider tileSizeSlider = rootView.findViewById(R.id.tileSizeSlider);
      if (tileSizeSlider == null) {
        break missingId;
      }

      id = R.id.timeMaxSlider;
      Slider timeMaxSlider = rootView.findViewById(R.id.timeMaxSlider);
      if (timeMaxSlider == null) {
        break missingId;
      }

      id = R.id.timeMinSlider;
      Slider timeMinSlider = rootView.findViewById(R.id.timeMinSlider);
      if (timeMinSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useBreatheEffect;
      SwitchMaterial useBreatheEffect = rootView.findViewById(R.id.useBreatheEffect);
      if (useBreatheEffect == null) {
        break missingId;
      }

      id = R.id.usePureColor;
      // Last lookup; reaching the return below means all 22 views were found.
      SwitchMaterial usePureColor = rootView.findViewById(R.id.usePureColor);
      if (usePureColor == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root is cast only now, after every child
      // check has passed.
      return new SettingsBinding((CoordinatorLayout) rootView, adLayout, backgroundPureColor,
          breatheEffectSliderContainer, breathingDurationSlider, colorRecyclerView,
          glowAlphaSlider, glowSizeSlider, interactiveCheckBox, newColor, particleAlphaSlider,
          previewContainer, scrollView, secondsPerParticleSlider, showFPSCheckbox, tailSizeSlider,
          taliAlphaSlider, tileSizeSlider, timeMaxSlider, timeMinSlider, toolbar, useBreatheEffect,
          usePureColor);
    }
    // Only reached after a break; getResourceName turns id into its resource name, so the message
    // names the exact view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflated with attachToRoot false, then added by hand when attachToParent is true, so
   * parent must be non-null in that case. A given parent still supplies layout parameters during
   * inflation.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
