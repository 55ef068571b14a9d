/*
 * Shows three purchase tiles inflated from purchase_tiles_view and keeps one of them marked
 * selected. The constructor inflates the children, fills titles, prices, notices, the sale label,
 * colours and frame drawables from XML attributes, then applies the initial selection and wires
 * click handlers. Every selection change goes through setSelectedItem, which flags the containers,
 * repaints dividers, label and frames through updateSelectionBackgrounds, and then reports the
 * item to the optional selectionListener. Child views are fetched through findCachedViewById,
 * which memoises lookups in viewCache. Prices and notices can be replaced later through public
 * setters, while titles and the sale label come only from attributes.
 */
package com.obvibex.betterdesign.views.tile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ids.ViewIds;
import com.jalvivo.betterrunning.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTilesView extends ConstraintLayout {
   /**
    * Called after each selection change, including repeat selections made through selectItem; null
    * means no callback runs.
    */
   private Function1<? super PurchaseTileItem, Unit> selectionListener;
   /**
    * Raw map keyed by boxed view id, created lazily on the first lookup.
    */
   private HashMap viewCache;
   /**
    * Stays null only if no AttributeSet was given, in which case the constructor throws before the
    * view is usable.
    */
   private PurchaseTileItem selectedItem;
   /**
    * Colour ints used when no AttributeSet is given; with attributes, the accent colour falls back
    * to bright_green instead of this value.
    */
   private int accentColor = -65536;
   private int secondaryColor = -16777216;
   /**
    * Drawable ids for the sale label and the two selected-frame styles; readAttributes may replace
    * each, falling back to these same drawables.
    */
   private int labelBackgroundResource = R.drawable.bg_rounded_green_4dp;
   private int selectedMainFrameResource = R.drawable.bg_rounded_transparent_green_8dp;
   private int selectedSecondaryFrameResource = R.drawable.bg_rounded_transparent_red_8dp;

   public PurchaseTilesView(Context context, AttributeSet attrs) {
      // Mask 12 is binary 1100, setting bits 4 and 8, so defStyleAttr and defStyleRes become 0
      // while attrs is passed through.
      this(context, attrs, 0, 0, 12, (DefaultConstructorMarker)null);
   }

   // Bits of mask mark the arguments that fall back to their defaults.
   public PurchaseTilesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 would null attrs (bit 2) and zero defStyleAttr (bit 4) but keep the
      // given defStyleRes.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   public PurchaseTilesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // ConstraintLayout 1.1 has no defStyleRes constructor, so defStyleRes is not used.
      super(context, attrs, defStyleAttr);
      // Inflation must come first: readAttributes and setSelectedItem fetch child views, and
      // before inflation those lookups return null and the casts or calls on them throw.
      this.inflateLayout();
      this.readAttributes(attrs);
      // selectedItem is set only inside readAttributes, so a null AttributeSet leaves it null and
      // construction fails with UninitializedPropertyAccessException here.
      PurchaseTileItem item = this.selectedItem;
      if(item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
      }

      // Applies the initial selection; selectionListener is still null at this point, so no
      // callback fires during construction.
      this.setSelectedItem(item);
      this.bindClickListeners();
   }

   /**
    * Gives the anonymous click listeners a route into the private setSelectedItem.
    */
   public static final void selectItem(PurchaseTilesView view, PurchaseTileItem item) {
      view.setSelectedItem(item);
   }

   private final void inflateLayout() {
      // attachToRoot is true, so the layout's children become direct children of this
      // ConstraintLayout.
      LayoutInflater.from(this.getContext()).inflate(R.layout.purchase_tiles_view, this, true);
   }

   private final void readAttributes(AttributeSet attrs) {
      if(attrs != null) {
         TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.PurchaseTilesView, 0, 0);
         // The integer attribute is used directly as an ordinal: 2 gives THIRD, an absent
         // attribute gives FIRST (0), and any value outside 0..2 throws
         // ArrayIndexOutOfBoundsException.
         this.selectedItem = PurchaseTileItem.values()[attributes.getInt(R.styleable.PurchaseTilesView_selectedItem, PurchaseTileItem.FIRST.ordinal())];
         AppCompatTextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvLabel);
         // getString yields null for an unset attribute, which leaves the text empty.
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_saleLabel));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvFirstTitle);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_firstTitle));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvFirstPrice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_firstPrice));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvFirstNotice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_firstNotice));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvSecondTitle);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_secondTitle));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvSecondPrice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_secondPrice));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvSecondNotice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_secondNotice));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvThirdTitle);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_thirdTitle));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvThirdPrice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_thirdPrice));
         textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvThirdNotice);
         textView.setText(attributes.getString(R.styleable.PurchaseTilesView_thirdNotice));
         // Only the accent colour has a different fallback here than its field initialiser; the
         // other fallbacks repeat the field defaults.
         this.accentColor = attributes.getColor(R.styleable.PurchaseTilesView_accentColor, ContextCompat.getColor(this.getContext(), R.color.bright_green));
         this.secondaryColor = attributes.getColor(R.styleable.PurchaseTilesView_secondaryColor, -16777216);
         this.labelBackgroundResource = attributes.getResourceId(R.styleable.PurchaseTilesView_labelBackgroundResource, R.drawable.bg_rounded_green_4dp);
         this.selectedMainFrameResource = attributes.getResourceId(R.styleable.PurchaseTilesView_selectedMainFrameResource, R.drawable.bg_rounded_transparent_green_8dp);
         this.selectedSecondaryFrameResource = attributes.getResourceId(R.styleable.PurchaseTilesView_selectedSecondaryFrameResource, R.drawable.bg_rounded_transparent_red_8dp);
         // Must stay after every read above, since a recycled TypedArray may no longer be used.
         attributes.recycle();
      }

   }

   /**
    * Assigns the field before anything else because updateSelectionBackgrounds reads selectedItem
    * rather than taking the item as a parameter.
    */
   private final void setSelectedItem(PurchaseTileItem item) {
      this.selectedItem = item;
      View container;
      // Exactly one container ends up selected; the click handlers use that flag to ignore taps on
      // the current tile.
      switch(item){
         case FIRST:
            container = this.findCachedViewById(ViewIds.containerFirst);
            container.setSelected(true);
            container = this.findCachedViewById(ViewIds.containerSecond);
            container.setSelected(false);
            container = this.findCachedViewById(ViewIds.containerThird);
            container.setSelected(false);
            break;
         case SECOND:
            container = this.findCachedViewById(ViewIds.containerSecond);
            container.setSelected(true);
            container = this.findCachedViewById(ViewIds.containerFirst);
            container.setSelected(false);
            container = this.findCachedViewById(ViewIds.containerThird);
            container.setSelected(false);
            break;
         case THIRD:
            container = this.findCachedViewById(ViewIds.containerThird);
            container.setSelected(true);
            container = this.findCachedViewById(ViewIds.containerFirst);
            container.setSelected(false);
            container = this.findCachedViewById(ViewIds.containerSecond);
            container.setSelected(false);
            break;
         default:
            break;
      }

      this.updateSelectionBackgrounds();
      // Runs last, so a listener that calls getSelectedItem or inspects the tiles sees the new
      // state.
      Function1<? super PurchaseTileItem, Unit> listener = this.selectionListener;
      if(listener != null) {
         listener.invoke(item);
      }

   }

   /**
    * Repaints all three dividers, the sale label and all three frames on every call, so no styling
    * from the previous selection survives.
    */
   private final void updateSelectionBackgrounds() {
      PurchaseTileItem item = this.selectedItem;
      if(item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
      }

      View container;
      switch(item){
         case FIRST:
            // The first tile is styled with the secondary colour and frame, while the second and
            // third use the accent colour and main frame.
            this.findCachedViewById(ViewIds.dividerFirst).setBackgroundColor(this.secondaryColor);
            this.findCachedViewById(ViewIds.dividerSecond).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.grey_10));
            this.findCachedViewById(ViewIds.dividerThird).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.gray_10));
            ((AppCompatTextView)this.findCachedViewById(ViewIds.tvLabel)).setBackgroundResource(R.drawable.bg_rounded_grey_4dp);
            this.findCachedViewById(ViewIds.containerThird).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            this.findCachedViewById(ViewIds.containerSecond).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            container = this.findCachedViewById(ViewIds.containerFirst);
            // For example, selecting FIRST gives dividerFirst secondaryColor, the label a grey
            // background and containerFirst selectedSecondaryFrameResource.
            container.setBackgroundResource(this.selectedSecondaryFrameResource);
            break;
         case SECOND:
            this.findCachedViewById(ViewIds.dividerFirst).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.grey_10));
            // Only when SECOND is selected does the sale label get labelBackgroundResource; the
            // other two cases grey it out.
            this.findCachedViewById(ViewIds.dividerSecond).setBackgroundColor(this.accentColor);
            this.findCachedViewById(ViewIds.dividerThird).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.gray_10));
            ((AppCompatTextView)this.findCachedViewById(ViewIds.tvLabel)).setBackgroundResource(this.labelBackgroundResource);
            this.findCachedViewById(ViewIds.containerFirst).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            this.findCachedViewById(ViewIds.containerThird).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            container = this.findCachedViewById(ViewIds.containerSecond);
            container.setBackgroundResource(this.selectedMainFrameResource);
            break;
         case THIRD:
            this.findCachedViewById(ViewIds.dividerFirst).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.grey_10));
            this.findCachedViewById(ViewIds.dividerSecond).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.grey_10));
            // THIRD shares the accent colour and main frame with SECOND but keeps the grey label.
            this.findCachedViewById(ViewIds.dividerThird).setBackgroundColor(this.accentColor);
            ((AppCompatTextView)this.findCachedViewById(ViewIds.tvLabel)).setBackgroundResource(R.drawable.bg_rounded_grey_4dp);
            this.findCachedViewById(ViewIds.containerFirst).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            this.findCachedViewById(ViewIds.containerSecond).setBackgroundResource(R.drawable.bg_rounded_white_8dp);
            container = this.findCachedViewById(ViewIds.containerThird);
            container.setBackgroundResource(this.selectedMainFrameResource);
            break;
         default:
            return;
      }
   }

   /**
    * Each container selects its own item when tapped.
    */
   private final void bindClickListeners() {
      this.findCachedViewById(ViewIds.containerFirst).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Skips taps on the already selected tile, so the listener is not re-notified for it.
            if(!view.isSelected()) {
               PurchaseTilesView.selectItem(PurchaseTilesView.this, PurchaseTileItem.FIRST);
            }

         }
      }));
      this.findCachedViewById(ViewIds.containerSecond).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            if(!view.isSelected()) {
               PurchaseTilesView.selectItem(PurchaseTilesView.this, PurchaseTileItem.SECOND);
            }

         }
      }));
      this.findCachedViewById(ViewIds.containerThird).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            if(!view.isSelected()) {
               PurchaseTilesView.selectItem(PurchaseTilesView.this, PurchaseTileItem.THIRD);
            }

         }
      }));
   }

   /**
    * Non-null once construction has succeeded, since the constructor throws otherwise.
    */
   public final PurchaseTileItem getSelectedItem() {
      PurchaseTileItem item = this.selectedItem;
      if(item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
      }

      return item;
   }

   public final Function1<PurchaseTileItem, Unit> getSelectionListener() {
      // The cast only narrows the wildcard type; the stored listener object is returned as is.
      return (Function1<PurchaseTileItem, Unit>)this.selectionListener;
   }

   /**
    * Replaces the first tile's notice after construction; selection state and styling are
    * untouched.
    */
   public final void setFirstItemNotice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvFirstNotice);
      textView.setText((CharSequence)formattedText);
   }

   public final void setFirstItemPrice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvFirstPrice);
      textView.setText((CharSequence)formattedText);
   }

   public final void setSecondItemNotice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvSecondNotice);
      textView.setText((CharSequence)formattedText);
   }

   public final void setSecondItemPrice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvSecondPrice);
      textView.setText((CharSequence)formattedText);
   }

   /**
    * Only later selection changes reach the new listener; the current selection is not reported on
    * registration.
    */
   public final void setSelectionListener(Function1<? super PurchaseTileItem, Unit> listener) {
      this.selectionListener = listener;
   }

   public final void setThirdItemNotice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvThirdNotice);
      textView.setText((CharSequence)formattedText);
   }

   public final void setThirdItemPrice(String formattedText) {
      TextView textView = (AppCompatTextView)this.findCachedViewById(ViewIds.tvThirdPrice);
      textView.setText((CharSequence)formattedText);
   }

   // Looks up a child view once and caches it by id.
   public View findCachedViewById(int id) {
      // The map is created on first use rather than at field initialisation.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is autoboxed to an Integer key for the raw map.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // A miss also covers ids that were cached as null: findViewById's null result is stored, but
      // get returns null again, so such ids are looked up anew on each call.
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
