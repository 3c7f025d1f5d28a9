/*
 * Settings screen for the wallpaper: sliders and checkboxes write straight into the Settings2
 * singleton, and a horizontal list edits the node colours. onCreate builds the presenter, inflates
 * the binding, wires all listeners in setupViews and then pushes stored values into the widgets
 * with loadSettings. A GLSurfaceView handed to setContentView is kept in glView and placed in
 * previewContainer, and refresh asks the presenter to redraw it. Long-pressing a colour starts an
 * action mode with multi-select delete, tracked by actionMode and selectedPositions. Once onCreate
 * finishes, any settings change sets changed, and back then asks whether to save or discard.
 */
package com.welrovo.revamped;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.s.a.c_2;

import com.badlogic.gdx.math.f;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.welrovo.revamped.ads.AdManager;
import com.welrovo.revamped.core.AdIds;
import com.welrovo.revamped.core.ColorAnimator;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.databinding.SettingsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WallpaperSettingActivity extends c.a.a.s.a.a_2 {
    /**
     * Receives refreshGrid calls after settings that need a redraw change.
     */
    private MainGame presenter;
    SettingsBinding binding;
    /**
     * Adapter positions picked in the colour action mode; only meaningful while actionMode is
     * non-null.
     */
    List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Non-null only between startActionMode and onDestroyActionMode; isSelected and the click
     * handler use it as the "selecting" flag.
     */
    ActionMode actionMode;
    Animation scaleInAnimation;
    /**
     * Adapter positions that should play the scale-in on their next bind; an entry is removed when
     * played.
     */
    Map<Integer, Animation> pendingAnimations = new HashMap<>();
    /**
     * Set by the Settings2 listener and cleared by save, discard and reset; onBackPressed reads
     * it.
     */
    private boolean changed = false;
    private Settings2.Listener settingsListener;
    private View glView;
    private void refresh() {
        // Called only for settings that change the grid or background; alpha, size and timing
        // sliders don't call it.
        presenter.refreshGrid();
    }

    



    /**
     * Makes an engine colour from a six-digit lowercase hex string of the RGB parts, dropping the
     * alpha of the int, e.g. Color.rgb(255, 10, 0) gives the colour of "ff0a00".
     */
    @NonNull
    final c.a.a.u.b_2 toHexColor(int i) {
        // Each channel gets two hex digits from padHex before the three parts are joined.
        return c.a.a.u.b_2.k(padHex(Color.red(i)) + padHex(Color.green(i)) + padHex(Color.blue(i)));
    }

    /**
     * Copies every stored value from Settings2 into its widget. It runs after setupViews, so the
     * widget listeners fire and write the same values back.
     */
    private void loadSettings() {
        binding.tileSizeSlider.setValue(Settings2.getInstance().getNodeSize());
        binding.glowSizeSlider.setValue(Settings2.getInstance().getGlowSize());
        binding.tailSizeSlider.setValue(Settings2.getInstance().getTailSize());
        binding.secondsPerParticleSlider.setValue(Settings2.getInstance().getSecPerBlock());
        binding.particleAlphaSlider.setValue(Settings2.getInstance().getNodeAlpha());
        binding.glowAlphaSlider.setValue(Settings2.getInstance().getGlowAlpha());
        binding.taliAlphaSlider.setValue(Settings2.getInstance().getTailAlpha());
        binding.timeMinSlider.setValue(Settings2.getInstance().getThroughTimeMin());
        binding.timeMaxSlider.setValue(Settings2.getInstance().getThroughTimeMax());
        binding.showFPSCheckbox.setChecked(Settings2.getInstance().isShowFps());
        binding.usePureColor.setChecked(Settings2.getInstance().isPureUseColor());

        // The stored background string goes through k and back to a string before parsing; as in
        // the adapter, the last two characters are dropped before the "#" is added.
        c.a.a.u.b_2 bg = c.a.a.u.b_2.k(Settings2.getInstance().getPureColor());
        binding.backgroundPureColor.setBackgroundColor(Color.parseColor("#" + bg.toString().substring(0, bg.toString().length() - 2)));
        // Set directly here, without the scale animation that the checkbox listener plays.
        binding.backgroundPureColor.setVisibility(!Settings2.getInstance().isPureUseColor() ? View.GONE : View.VISIBLE);
        binding.useBreatheEffect.setChecked(Settings2.getInstance().isParticleBreathe());
        binding.breathingDurationSlider.setValue(Settings2.getInstance().getBreatheSpeed());
        binding.interactiveCheckBox.setChecked(Settings2.getInstance().isInteractive());
        // Run after both time sliders hold stored values, so the bounds it sets match them.
        adjustSliderRange();
        // The colour list may have been reloaded or reset, so every item is rebound.
        binding.colorRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void loadAnimations() {
        // One shared instance is used by showView and by the adapter's pending animations.
        scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        AnimationUtils.loadAnimation(this, R.anim.scale_out);
    }

    private void setupViews() {
        // glView must have been captured by setContentView before this point; ViewGroup.addView
        // throws on a null child.
        binding.previewContainer.addView(glView);
        // One listener serves every slider and dispatches on the view id. Only the tile size calls
        // refresh, and the two time sliders re-run adjustSliderRange to keep min below max.
        Slider.OnChangeListener listener = new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float v, boolean b) {
                switch (slider.getId()) {
                    case R.id.tileSizeSlider:
                    Settings2.getInstance().setNodeSize(v);
                    refresh();
                    break;
                    case R.id.glowSizeSlider:
                        Settings2.getInstance().setGlowSize(v);
                        break;
                    case R.id.tailSizeSlider:
                        Settings2.getInstance().setTailSize(v);
                        break;
                    case R.id.secondsPerParticleSlider:
                        Settings2.getInstance().setSecPerBlock(v);
                        break;
                    case R.id.particleAlphaSlider:
                        Settings2.getInstance().setNodeAlpha(v);
                        break;
                    case R.id.glowAlphaSlider:
                        Settings2.getInstance().setGlowAlpha(v);
                        break;
                    case R.id.taliAlphaSlider:
                        Settings2.getInstance().setTailAlpha(v);
                        break;
                    case R.id.timeMinSlider:
                        Settings2.getInstance().setThroughTimeMin(v);
                        adjustSliderRange();
                        break;
                    case R.id.timeMaxSlider:
                        Settings2.getInstance().setThroughTimeMax(v);
                        adjustSliderRange();
                        break;
                    case R.id.breathingDurationSlider:
                        Settings2.getInstance().setBreatheSpeed(v);
                        break;
                }

            }
        };
        binding.tileSizeSlider.addOnChangeListener(listener);
        binding.glowSizeSlider.addOnChangeListener(listener);
        binding.tailSizeSlider.addOnChangeListener(listener);
        binding.secondsPerParticleSlider.addOnChangeListener(listener);
        binding.particleAlphaSlider.addOnChangeListener(listener);
        binding.glowAlphaSlider.addOnChangeListener(listener);
        binding.taliAlphaSlider.addOnChangeListener(listener);
        binding.timeMinSlider.addOnChangeListener(listener);
        binding.timeMaxSlider.addOnChangeListener(listener);
        binding.breathingDurationSlider.addOnChangeListener(listener);


        binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.colorRecyclerView.setAdapter(new ColorAdapter(this));

        binding.newColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts from Color.rgb of three f.h(255) values rather than an
                // existing colour.
                ColorPickerDialog.showColorPicker(WallpaperSettingActivity.this, Color.rgb(f.h(255), f.h(255), f.h(255)), new ColorPickerDialog.ColorPickCallback() {
                    @Override
                    public void onColorPicked(int color) {
                        // Index 0 is given to h along with the picked colour. Position 0 is queued
                        // for the scale-in, which plays on the rebind triggered below, and the
                        // list scrolls back so the item is in view.
                        Settings2.getInstance().getNodeColors().h(0, toHexColor(color));
                        pendingAnimations.put(0, scaleInAnimation);
                        binding.colorRecyclerView.getAdapter().notifyDataSetChanged();
                        binding.colorRecyclerView.scrollToPosition(0);
                    }
                });


            }
        });

        // Save stores Settings2 and clears changed. Discard reloads the stored settings and pushes
        // them into the widgets. Reset restores defaults and saves them at once. In discard and
        // reset, changed is cleared last, so a flag set while the widgets are refilled is cleared
        // again.
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {


                switch (menuItem.getItemId()) {
                    case R.id.save:
                        Settings2.getInstance().saveSettings();
                        changed = false;
                        showToast(R.string.saved);
                        break;
                    case R.id.discard:
                        Settings2.getInstance().loadSettings();
                        showToast(R.string.discarded);
                        loadSettings();
                        refresh();
                        changed = false;
                        break;
                    case R.id.reset:
                        Settings2.getInstance().resetSettings();
                        Settings2.getInstance().saveSettings();
                        showToast(R.string.reseted);
                        loadSettings();
                        refresh();
                        changed = false;
                        break;
                }
                return false;
            }
        });
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Routed through onBackPressed, so the toolbar arrow also gets the unsaved-changes prompt.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.showFPSCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Settings2.getInstance().setShowFps(b);
            }
        });
        // Toggling the solid background redraws the preview and animates the colour swatch in or
        // out.
        binding.usePureColor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Settings2.getInstance().setPureUseColor(b);
                refresh();
                if (b) {
                    showView(binding.backgroundPureColor);
                } else {
                    hideView(binding.backgroundPureColor);
                }

            }
        });
        binding.useBreatheEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Settings2.getInstance().setParticleBreathe(b);
                refresh();
                if (b) {
                    showView(binding.breatheEffectSliderContainer);
                } else {
                    hideView(binding.breatheEffectSliderContainer);
                }
            }
        });

        // Initial state, set without animation; later toggles animate through showView and
        // hideView.
        binding.breatheEffectSliderContainer.setVisibility(!Settings2.getInstance().isParticleBreathe() ? View.GONE : View.VISIBLE);

        binding.backgroundPureColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored colour is kept without a leading "#", so one is added before parsing.
                int currentColor = Color.parseColor("#" + Settings2.getInstance().getPureColor());
                ColorPickerDialog.showColorPicker(WallpaperSettingActivity.this, currentColor, new ColorPickerDialog.ColorPickCallback() {
                    @Override
                    public void onColorPicked(int newColor) {
                        // The swatch fades from the old colour to the new one over 800 ms, while
                        // the stored string is replaced at once.
                        ColorAnimator.animateBackgroundColor(binding.backgroundPureColor, currentColor, newColor, 800);
                        // Stored in the same form that the parse above reads back: the string form
                        // less its last two characters.
                        Settings2.getInstance().setPureColor(toHexColor(newColor).toString().substring(0, toHexColor(newColor).toString().length() - 2));
                        refresh();
                    }
                });
            }
        });
        // Only stored; unlike the other checkboxes it doesn't redraw the preview.
        binding.interactiveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Settings2.getInstance().setInteractive(b);

            }
        });

    }

    /**
     * Integer.toHexString gives one or two digits for 0–255, and a single digit is left-padded: 10
     * gives "a", which becomes "0a", while 255 stays "ff".
     */
    private String padHex(int i) {
        String s = Integer.toHexString(i);
        if (s.length() != 2) {
            s = "0" + s;
        }
        return s;
    }

    final void showToast(@StringRes int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * The view becomes visible before the animation starts so the scale-in can be seen. Clearing
     * first cancels any running scale-out on it, after its listener is dropped, since its end
     * would set the view GONE.
     */
    private void showView(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
        if (view.getAnimation() != null) view.getAnimation().setAnimationListener(null);
        view.clearAnimation();
        view.startAnimation(scaleInAnimation);
    }

    /**
     * A fresh animation is loaded on each call so each gets its own listener. Clearing first stops
     * any scale-in under way. The listener is attached just after start, and its end callback
     * later sets the view GONE unless showView drops it first.
     */
    private void hideView(@NonNull View view) {
        Animation scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        view.clearAnimation();
        view.startAnimation(scaleOutAnimation);
        scaleOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Shows Settings2's node colours one swatch per position and handles selection, editing and
     * deletion. Click listeners capture the position at bind time, so every change to the list
     * must be followed by a notify call that rebinds the affected items.
     */
    static class ColorAdapter extends RecyclerView.Adapter {
        private final WallpaperSettingActivity activity;

        ColorAdapter(WallpaperSettingActivity wallpaperSettingActivity) {
            this.activity = wallpaperSettingActivity;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            c.a.a.u.b_2 color = Settings2.getInstance().getNodeColors().get(position);
            ColorViewHolder vh = (ColorViewHolder) holder;

            // Same string trim as loadSettings before the "#" is added.
            vh.image.setBackgroundColor(Color.parseColor("#" + color.toString().substring(0, color.toString().length() - 2)));
            // The activated state is what marks a swatch as selected, and it is on only while the
            // action mode is running.
            vh.image.setActivated(isSelected(position));
            playPendingAnimation(holder.itemView, position);
            vh.image.setOnClickListener(new ColorClickListener(this, position, holder));
            vh.image.setOnLongClickListener(new ColorLongClickListener(this, position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // ColorViewHolder is an inner class of the activity, so it must be created through an
            // activity instance.
            return activity.new ColorViewHolder(activity.getLayoutInflater().inflate(R.layout.item_color, parent, false));
        }

        final boolean isSelected(int position) {
            return activity.actionMode != null && activity.selectedPositions.contains(position);
        }

        final void selectItem(int position) {
            activity.selectedPositions.add(position);
            // Rebinding the item refreshes its activated state; the title shows the new count.
            activity.binding.colorRecyclerView.getAdapter().notifyItemChanged(position);
            updateActionTitle(activity.actionMode);
        }

        private void playPendingAnimation(@NonNull View view, int position) {
            // Removing the entry makes the scale-in play only on the first bind after it was
            // queued.
            Animation anim = activity.pendingAnimations.remove(position);
            if (anim != null) {
                view.startAnimation(activity.scaleInAnimation);
            }
        }

        final void deselectItem(int position) {
            // Boxed first so List.remove matches by value; remove(int) would drop the element at
            // that index instead.
            activity.selectedPositions.remove(Integer.valueOf(position));
            activity.binding.colorRecyclerView.getAdapter().notifyItemChanged(position);
            updateActionTitle(activity.actionMode);
            // Deselecting the last item ends the action mode, and onDestroyActionMode then resets
            // the selection.
            if (!hasSelection()) activity.actionMode.finish();
        }

        final void clearSelection() {
            activity.selectedPositions.clear();
            updateActionTitle(activity.actionMode);
        }

        final void updateActionTitle(ActionMode actionMode) {
            if (actionMode != null) {
                actionMode.setTitle(activity.getString(R.string.color_selected, activity.selectedPositions.size()));
            }
        }

        private boolean hasSelection() {
            return activity.selectedPositions.size() > 0;
        }

        final void deleteSelected() {
            // Refuses to delete every colour: with three colours and all three selected, only the
            // toast is shown.
            if (activity.selectedPositions.size() == Settings2.getInstance().getNodeColors().b) {
                activity.showToast(R.string.at_least_one_color_remain);
                return;
            }
            com.badlogic.gdx.utils.a_2<c.a.a.u.b_2> colors = new com.badlogic.gdx.utils.a_2<>();
            // The selected colours are collected before the action mode is finished, because
            // onDestroyActionMode clears selectedPositions.
            for (Iterator<Integer> it = activity.selectedPositions.iterator(); it.hasNext(); ) {

                int pos = it.next();
                colors.a(Settings2.getInstance().getNodeColors().get(pos));
            }

            activity.actionMode.finish();

            // The collected colours and true are passed to m, then the whole list is rebound
            // because positions shift.
            Settings2.getInstance().getNodeColors().m(colors, true);

            activity.binding.colorRecyclerView.getAdapter().notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Uses the list's b field, the same count that deleteSelected's guard compares
            // against.
            return Settings2.getInstance().getNodeColors().b;
        }

        static class ColorClickListener implements View.OnClickListener {
            private final ColorAdapter adapter;
            private final int position;
            private final RecyclerView.ViewHolder holder;

            ColorClickListener(ColorAdapter adapter, int position, RecyclerView.ViewHolder holder) {

                this.adapter = adapter;
                this.position = position;
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // While selecting, a tap toggles the item and queues its scale-in. Otherwise it
                // opens the picker seeded with the swatch's current background, which
                // setBackgroundColor in onBindViewHolder made a ColorDrawable.
                if (adapter.activity.actionMode != null) {
                    adapter.activity.pendingAnimations.put(position, adapter.activity.scaleInAnimation);
                    if (adapter.isSelected(position)) {
                        adapter.deselectItem(position);
                    } else {
                        adapter.selectItem(position);
                    }
                } else {
                    ColorPickerDialog.showColorPicker(adapter.activity, ((ColorDrawable) ((ColorViewHolder) holder).image.getBackground()).getColor(), new ColorPickedListener(this));
                }
            }

            static
            class ColorPickedListener implements ColorPickerDialog.ColorPickCallback {
                private final ColorClickListener clickListener;

                ColorPickedListener(ColorClickListener clickListener) {

                    this.clickListener = clickListener;
                }

                @Override
                public void onColorPicked(int color) {
                    com.badlogic.gdx.utils.a_2<c.a.a.u.b_2> colors = Settings2.getInstance().getNodeColors();
                    // The picked colour is passed to r at this captured position, and the item is
                    // then rebound.
                    colors.r(clickListener.position, clickListener.adapter.activity.toHexColor(color));
                    clickListener.adapter.activity.binding.colorRecyclerView.getAdapter().notifyItemChanged(clickListener.position);
                    // Read right after notifyItemChanged, which only schedules the rebind, so this
                    // is still the colour shown before the pick; the fade runs from it to the new
                    // colour over 2000 ms.
                    int current = ((ColorDrawable) ((ColorViewHolder) clickListener.holder).image.getBackground()).getColor();
                    ColorAnimator.animateBackgroundColor(((ColorViewHolder) clickListener.holder).image, current, color, 2000);
                }
            }
        }

        static
        class ColorLongClickListener implements View.OnLongClickListener {
            private final ColorAdapter adapter;
            private final int position;

            ColorLongClickListener(ColorAdapter adapter, int position) {

                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public boolean onLongClick(View v) {
                // A long press while a mode is already running does nothing. Returning true
                // consumes the press, so no click follows it.
                if (adapter.activity.actionMode == null) {
                    adapter.activity.actionMode = adapter.activity.startActionMode(new ColorActionCallback(this));
                }
                return true;
            }


            static class ColorActionCallback implements ActionMode.Callback {
                private final ColorLongClickListener longClickListener;

                ColorActionCallback(ColorLongClickListener longClickListener) {

                    this.longClickListener = longClickListener;
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    mode.getMenuInflater().inflate(R.menu.color_context_menu, menu);
                    // The long-pressed item becomes the first selection. activity.actionMode is
                    // only assigned after startActionMode returns, so the title update inside
                    // selectItem sees null here.
                    longClickListener.adapter.selectItem(longClickListener.position);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Sets the title from the mode passed in, covering the first selection that
                    // selectItem couldn't title.
                    longClickListener.adapter.updateActionTitle(mode);
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.del:
                            // Finishes the mode unless the keep-one-colour guard stops it, in
                            // which case the mode stays open.
                            longClickListener.adapter.deleteSelected();
                            break;
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // actionMode is cleared before the rebind so isSelected returns false and
                    // every swatch loses its activated state.
                    longClickListener.adapter.activity.actionMode = null;
                    longClickListener.adapter.clearSelection();
                    longClickListener.adapter.activity.binding.colorRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView image;

        public ColorViewHolder(@NonNull View itemView) {

            super(itemView);

            image = itemView.findViewById(R.id.img);

        }
    }

    /**
     * Keeps the max time above the min. If max is not above min, it is raised by one step but
     * capped at valueTo: with both at 3, a step of 0.5 and a valueTo of 10, max becomes 3.5.
     * Otherwise each slider is bounded by the other: with min 2 and max 5, min can't go above 5
     * and max can't go below 2.
     */
    private void adjustSliderRange() {
        if (binding.timeMaxSlider.getValue() <= binding.timeMinSlider.getValue()) {
            binding.timeMaxSlider.setValue(Math.min(binding.timeMaxSlider.getValue() + binding.timeMaxSlider.getStepSize(), binding.timeMaxSlider.getValueTo()));
        } else {
            binding.timeMinSlider.setValueTo(binding.timeMaxSlider.getValue());
            binding.timeMaxSlider.setValueFrom(binding.timeMinSlider.getValue());
        }
    }


    private void loadBanner() {
        // Any earlier banner is removed first so repeated calls don't stack ads.
        binding.adLayout.removeAllViews();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdIds.adUnitIdThree);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        binding.adLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, Save stores and closes, Discard reloads the stored settings into
        // Settings2 and redraws before closing, and Cancel stays on the screen. Without changes,
        // back behaves normally.
        if (changed) {
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
            dialog.setTitle(R.string.alert);
            dialog.setMessage(R.string.setting_changed_alert);
            dialog.setPositiveButton(R.string.menu_save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Settings2.getInstance().saveSettings();
                    dialogInterface.dismiss();
                    finish();

                }
            });
            dialog.setNegativeButton(R.string.menu_discard, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Settings2.getInstance().loadSettings();
                    refresh();
                    dialogInterface.dismiss();
                    finish();
                }
            });
            dialog.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These config flags are set before i0 receives the config together with the presenter.
        c_2 config = new c_2();
        config.o = false;
        config.v = false;
        config.p = false;
        config.r = false;
        presenter = new MainGame();
        i0(presenter, config);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loaded before setupViews and loadSettings, because the checkbox listeners that
        // loadSettings triggers call showView, which plays scaleInAnimation.
        loadAnimations();
        setupViews();
        loadSettings();
        AdManager.showInterstitial(this, AdIds.adUnitIdOne);
        loadBanner();
        // Installed after setupViews and loadSettings, so callbacks fired while the screen is
        // populated don't mark it as changed.
        // Settings2 holds its listener weakly, so the activity keeps it.
        settingsListener = new Settings2.Listener() {
            @Override
            public void onSettingsChanged() {
                changed = true;
            }
        };
        Settings2.getInstance().setListener(settingsListener);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // A GLSurfaceView is kept for setupViews to place in previewContainer instead of replacing
        // the layout; any other view, such as the binding root, is set normally.
        if (view instanceof GLSurfaceView) {
            glView = view;
        } else {
            super.setContentView(view, params);
        }
    }
}
