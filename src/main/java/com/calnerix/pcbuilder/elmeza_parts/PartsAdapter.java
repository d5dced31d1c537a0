/*
 * RecyclerView adapter that turns PcPart objects into list rows. Each row shows a name, rating,
 * product image loaded with Glide, category-specific specs, a price converted with an exchange
 * rate, and a favourite marker. Two list references are kept: allParts, the full data, and
 * displayedParts, which the Filter swaps for a name-matched subset. The rows' ViewHolders read
 * displayedParts and the adapter's listeners, passing taps and long presses on to the optional
 * click callbacks with the part at the tapped position. setExchangeRate and setCurrency must be
 * called before rows bind, since every bind multiplies by the rate and prefixes the currency.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.PcPart;

public class PartsAdapter extends RecyclerView.Adapter<PartsAdapter.ViewHolder> implements Filterable {
    /**
     * Both fields start as the very same list object passed to the constructor. Only
     * publishResults later points displayedParts at a different list.
     */
    private List<PcPart> displayedParts; // the data source (this changes after filtering)
    private final List<PcPart> allParts; // all of the data

    private OnPartClickListener clickListener;
    private OnPartLongClickListener longClickListener;
    /**
     * Boxed and null until setExchangeRate runs. onBindViewHolder unboxes it for every price, so
     * binding before the rate is set throws NullPointerException.
     */
    private Float exchangeRate;
    private String currency;

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * both fields until a filter publishes a new list.
     */
    public PartsAdapter(List<PcPart> parts) {
        this.displayedParts = parts;
        this.allParts = parts;
    }

    //setup interface to handle clicking views
    public interface OnPartClickListener {
        /**
         * Receives the tapped view, so a listener can tell a tap on the image from a tap on the
         * row.
         */
        void onPartClick(View v, PcPart part, int position);
    }
    public interface OnPartLongClickListener {
        void onPartLongClick(View v, PcPart part, int position);
    }

    /**
     * Inner class, so each holder reads the adapter's current listeners and displayedParts at
     * click time, not at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.parts_row_name) TextView partsRowName;
        @BindView(R.id.parts_row_price) TextView partsRowPrice;
        @BindView(R.id.parts_row_price_used) TextView partsRowPriceUsed;
        @BindView(R.id.parts_row_price_diff) TextView partsRowPriceDiff;
        @BindView(R.id.parts_row_price_indicator) ImageView priceIndicator;
        @BindView(R.id.parts_row_parent_layout) LinearLayout partsRowParentLayout;
        @BindView(R.id.parts_row_rating) RatingBar rating;
        @BindView(R.id.parts_row_rating_text) TextView ratingText;
        @BindView(R.id.parts_product_image) ImageView prodImage;
        @BindView(R.id.flagFav) ImageView flagFav;


        /* Case A */
        @BindView(R.id.tv_proc_core) TextView tvProcCore;
        @BindView(R.id.tv_proc_clock) TextView tvProcClock;
        @BindView(R.id.tv_proc_boost_clock) TextView tvProcBoostClock;
        @BindView(R.id.tv_proc_cache) TextView tvProcCache;
        @BindView(R.id.tv_proc_manufacturing) TextView tvProcManufacturing;
        @BindView(R.id.tv_proc_tdp) TextView tvProcTDP;
        @BindView(R.id.layout_proc) LinearLayout layoutProc;

        /* Case B */
        @BindView(R.id.layout_gpu) LinearLayout layoutGpu;
        @BindView(R.id.tv_gpu_memory_size) TextView tvGpuMemorySize;
        @BindView(R.id.tv_gpu_memory_type) TextView tvGpuMemoryType;
        @BindView(R.id.tv_gpu_memory_clock) TextView tvGpuMemoryClock;
        @BindView(R.id.tv_gpu_clock) TextView tvGpuClock;
        @BindView(R.id.tv_gpu_tdp) TextView tvGpuTdp;
        @BindView(R.id.tv_gpu_cores) TextView tvGpuCores;

        /* Case C */
        @BindView(R.id.layout_case) LinearLayout layoutCase;
        @BindView(R.id.tv_max_gpu_length) TextView tvMaxGpuLength;
        @BindView(R.id.tv_max_radiator_size) TextView tvMaxRadiatorSize;
        @BindView(R.id.tv_max_psu_length) TextView tvMaxPsuLength;

        /* Case D */
        @BindView(R.id.layout_cooler) LinearLayout layoutCooler;
        @BindView(R.id.tv_cooler_rpm) TextView tvCoolerRpm;
        @BindView(R.id.tv_cooler_noise) TextView tvCoolerNoise;
        @BindView(R.id.tv_cooler_radiator_size) TextView tvCoolerRadiatorSize;
        @BindView(R.id.tv_cooler_socket) TextView tvCoolerSocket;

        /* Case E */
        @BindView(R.id.layout_mobo) LinearLayout layoutMobo;
        @BindView(R.id.tv_mobo_chipset) TextView tvMoboChipset;
        @BindView(R.id.tv_mobo_m2) TextView tvMoboM2;
        @BindView(R.id.tv_mobo_sata) TextView tvMoboSata;
        @BindView(R.id.tv_mobo_pcie) TextView tvMoboPcie;
        @BindView(R.id.tv_mobo_ram_slot) TextView tvMoboRamSlot;
        @BindView(R.id.tv_mobo_max_ram_speed) TextView tvMoboRamSpeed;



        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the generated binding. It must come before the
            // listener calls below, which use those fields.
            ButterKnife.bind(this, itemView);

            // The row handles both taps and long presses. The product image handles only taps, and
            // both taps end in the same onClick.
            partsRowParentLayout.setOnClickListener(this);
            partsRowParentLayout.setOnLongClickListener(this);
            prodImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens and looked up in displayedParts. After
            // filtering, the reported part and position therefore belong to the filtered list.
            if (clickListener != null) clickListener.onPartClick(v, displayedParts.get(getAdapterPosition()), getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            if (longClickListener != null) longClickListener.onPartLongClick(v, displayedParts.get(getAdapterPosition()), getAdapterPosition());
            // Returning true marks the long press as handled even when no listener is set, so no
            // ordinary click follows it.
            return true;
        }


    }

    public void setOnPartClickListener(OnPartClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnPartLongClickListener(OnPartLongClickListener listener) {
        this.longClickListener = listener;
    }

    // accepts a comma as decimal separator
    public void setExchangeRate(String exchangeRate) {
        // Replaces every comma, e.g. "1,25" becomes "1.25" and parses to 1.25. Text that still
        // does not parse throws NumberFormatException and leaves the old rate in place.
        exchangeRate = exchangeRate.replace(",", ".");
        this.exchangeRate = Float.valueOf(exchangeRate);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_parts_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A missing or zero rating leaves an empty bar and no text.
        if (displayedParts.get(position).getRating() == null || displayedParts.get(position).getRating() == 0) {
            holder.rating.setRating(0);
            holder.ratingText.setText("");
        } else {
            // Casting to float before dividing keeps the tenths. For example, a stored 45 becomes
            // 4.5, and with 12 ratings the text reads "4.5 (12)". A null count shows as 0.
            float rating = (float) displayedParts.get(position).getRating() / 10;
            int ratingCount = 0;
            if (displayedParts.get(position).getRatingCount() != null) {
                ratingCount = displayedParts.get(position).getRatingCount();
            }

            holder.rating.setRating(rating);
            holder.ratingText.setText(String.format("%s (%s)", rating, ratingCount));
        }

        // The stored value can hold several ids separated by semicolons. Only the first one is
        // used, and it is placed inside a fixed image URL with an _SL150_ size suffix.
        String imgUrl = displayedParts.get(position).getImageIds();
        if (imgUrl == null || imgUrl.equals("")) {
            // Clears the picture a recycled row may still hold or be loading for another part.
            Glide.with(holder.prodImage.getContext()).clear(holder.prodImage);
            // The placeholder icon is set as the view's background, not as its image.
            holder.prodImage.setBackgroundResource(R.drawable.ic_image_black_24dp);
        } else {
            //img url provided
            imgUrl = "https://images-na.ssl-images-amazon.com/images/I/" + imgUrl.split(";")[0] + "._SL150_.jpg";

            Glide.with(holder.prodImage.getContext())
                    .load(imgUrl)
                    .into(holder.prodImage);
        }

        String nameStr = displayedParts.get(position).getName();
        // Names longer than 110 characters keep their first 109 characters plus " ...". A
        // 150-character name therefore shows as 113 characters.
        if (nameStr.length() > 110) {
            nameStr = nameStr.substring(0, 109) + " ...";
        }

        holder.partsRowName.setText(nameStr);

        /* Motherboard */
        if (displayedParts.get(position).getCategory() == 12) {
            // Category 12. The group is made visible here, but the ram slot check below can hide
            // it again.
            holder.layoutMobo.setVisibility(View.VISIBLE);


            // A stored text "null" marks a missing value. The same test is used for the m2, cache,
            // manufacturing, rpm and noise texts.
            if (!displayedParts.get(position).getChipset().equals("null")) {
                holder.tvMoboChipset.setText(displayedParts.get(position).getChipset());
            } else {
                holder.tvMoboChipset.setText("");
            }

            String tempPcie = "";

            // Builds the PCIe text from both slot counts. For example, 2 and 3 give "2(x16)
            // 3(x1)", while only 3 x1 slots give " 3(x1)" with a leading space.
            if (displayedParts.get(position).getX16SlotsOrLength() != null && displayedParts.get(position).getX16SlotsOrLength() != 0) {
                tempPcie += displayedParts.get(position).getX16SlotsOrLength() + "(x16)";
            }
            if (displayedParts.get(position).getX1SlotsOrClock() != null && displayedParts.get(position).getX1SlotsOrClock() != 0) {
                tempPcie += " " + displayedParts.get(position).getX1SlotsOrClock() + "(x1)";
            }

            holder.tvMoboPcie.setText(tempPcie);




            if (displayedParts.get(position).getRamSlotsOrBusWidth() != null && displayedParts.get(position).getRamSlotsOrBusWidth() != 0) {
                // For example, 4 slots and a maximum of 128 give "4 (Max 128GB)". %.0f needs a
                // floating value from getMaxRamOrBaseClock.
                holder.tvMoboRamSlot.setText(String.format("%s (Max %.0fGB)", displayedParts.get(position).getRamSlotsOrBusWidth().toString(), displayedParts.get(position).getMaxRamOrBaseClock()));
            } else {
                holder.tvMoboRamSlot.setText("");
                // A missing or zero slot count hides the whole motherboard group, not just this
                // field.
                holder.layoutMobo.setVisibility(View.GONE);
            }

            if (displayedParts.get(position).getSpeedCoresOrLength() != null && displayedParts.get(position).getSpeedCoresOrLength() != 0) {
                holder.tvMoboRamSpeed.setText(String.format("%sMHz", displayedParts.get(position).getSpeedCoresOrLength()));
            } else {
                holder.tvMoboRamSpeed.setText("");
            }

            if (displayedParts.get(position).getSataBoostOrMemory() != null && displayedParts.get(position).getSataBoostOrMemory() != 0.0) {
                // %.0f drops the fraction, so 6.0 shows as "6".
                holder.tvMoboSata.setText(String.format("%.0f", displayedParts.get(position).getSataBoostOrMemory()));
            } else {
                holder.tvMoboSata.setText("");
            }

            if (!displayedParts.get(position).getM2Slots().equals("null")) {
                holder.tvMoboM2.setText(String.format("%s", displayedParts.get(position).getM2Slots()));
            } else {
                holder.tvMoboM2.setText("");
            }
        }
        /* Cooler */
        if (displayedParts.get(position).getCategory() == 4) {
            // Category 4. The cooler group shows only when the height (getSpeedCoresOrLength) or
            // the radiator size is non-zero.
            int coolerHeight = 0;
            int radiatorSize = 0;

            if (displayedParts.get(position).getSpeedCoresOrLength() != null && displayedParts.get(position).getSpeedCoresOrLength() != 0) {
                coolerHeight =  displayedParts.get(position).getSpeedCoresOrLength();
            }
            if (displayedParts.get(position).getThreadsOrRadiatorSize() != null && displayedParts.get(position).getThreadsOrRadiatorSize() != 0) {
                radiatorSize = displayedParts.get(position).getThreadsOrRadiatorSize();
            }

            if (coolerHeight == 0 && radiatorSize == 0) {
                holder.layoutCooler.setVisibility(View.GONE);
            } else {
                holder.layoutCooler.setVisibility(View.VISIBLE);


            }

            if (displayedParts.get(position).getSpeedCoresOrLength() != null && displayedParts.get(position).getSpeedCoresOrLength() != 0) {
                // The height value goes into the socket field. For example, 158 shows as "158 mm".
                holder.tvCoolerSocket.setText(String.format("%s mm", displayedParts.get(position).getSpeedCoresOrLength()));
            } else {
                holder.tvCoolerSocket.setText("");
            }

            // Empty text and "null" both blank the field. Otherwise, e.g. "1500" shows as "1500
            // RPM".
            if (displayedParts.get(position).getRpmOrMemoryType().equals("null") || displayedParts.get(position).getRpmOrMemoryType().equals("")) {
                holder.tvCoolerRpm.setText("");
            } else {
                holder.tvCoolerRpm.setText(String.format("%s RPM", displayedParts.get(position).getRpmOrMemoryType()));
            }

            if (displayedParts.get(position).getNoise().equals("null") || displayedParts.get(position).getNoise().equals("")) {
                holder.tvCoolerNoise.setText("");
            } else {
                holder.tvCoolerNoise.setText(String.format("%s dB", displayedParts.get(position).getNoise()));
            }

            if (displayedParts.get(position).getThreadsOrRadiatorSize() != null && displayedParts.get(position).getThreadsOrRadiatorSize() != 0) {
                holder.tvCoolerRadiatorSize.setText(String.format("%s mm", displayedParts.get(position).getThreadsOrRadiatorSize()));
            } else {
                holder.tvCoolerRadiatorSize.setText("");
            }

        }
        /* Case */
        if (displayedParts.get(position).getCategory() == 3) {
            // Category 3. Visibility is set, then immediately recomputed from
            // getSpeedCoresOrLength, where null or 0 hides the group.
            holder.layoutCase.setVisibility(View.VISIBLE);

            int tempA = 0;
            if (displayedParts.get(position).getSpeedCoresOrLength() != null && displayedParts.get(position).getSpeedCoresOrLength() != 0) {
                tempA = displayedParts.get(position).getSpeedCoresOrLength();
            }
            if (tempA == 0) {
                holder.layoutCase.setVisibility(View.GONE);
            } else {
                holder.layoutCase.setVisibility(View.VISIBLE);
            }

            if (displayedParts.get(position).getGpuLengthOrCoreClock() != null && displayedParts.get(position).getGpuLengthOrCoreClock() != 0) {
                holder.tvMaxGpuLength.setText(String.format("%s mm", displayedParts.get(position).getGpuLengthOrCoreClock()));
            } else {
                holder.tvMaxGpuLength.setText("");
            }

            if (displayedParts.get(position).getThreadsOrRadiatorSize() != null && displayedParts.get(position).getThreadsOrRadiatorSize() != 0) {
                holder.tvMaxRadiatorSize.setText(String.format("%s mm", displayedParts.get(position).getThreadsOrRadiatorSize()));
            } else {
                holder.tvMaxRadiatorSize.setText("");
            }

            // Uses the same value that decided visibility above, so whenever the group is shown
            // this field is filled.
            if (displayedParts.get(position).getSpeedCoresOrLength() != null && displayedParts.get(position).getSpeedCoresOrLength() != 0) {
                holder.tvMaxPsuLength.setText(String.format("%s mm", displayedParts.get(position).getSpeedCoresOrLength()));
            } else {
                holder.tvMaxPsuLength.setText("");
            }
        }
        /* Processor */
        if (displayedParts.get(position).getCategory() == 17) {
            // Category 17.
            holder.layoutProc.setVisibility(View.VISIBLE);

            String tempString = "";
            // Joins cores and threads, e.g. 8 and 16 give "8/16". A core count of 0 blanks the
            // field.
            if (displayedParts.get(position).getSpeedCoresOrLength() != null) {
                tempString = displayedParts.get(position).getSpeedCoresOrLength().toString();
            }

            if (displayedParts.get(position).getThreadsOrRadiatorSize() != null) {
                tempString += "/" + displayedParts.get(position).getThreadsOrRadiatorSize().toString();
            }

            if (tempString.equals("") || displayedParts.get(position).getSpeedCoresOrLength() == 0) {
                holder.tvProcCore.setText("");
            } else {
                holder.tvProcCore.setText(tempString);
            }

            // Only null counts as missing here, so any stored value, even zero, is shown with "
            // Ghz" appended.
            if (displayedParts.get(position).getMaxRamOrBaseClock() != null) {
                holder.tvProcClock.setText(displayedParts.get(position).getMaxRamOrBaseClock().toString() + " Ghz");
            } else {
                holder.tvProcClock.setText("");
            }

            if (displayedParts.get(position).getSataBoostOrMemory() != null) {
                holder.tvProcBoostClock.setText(displayedParts.get(position).getSataBoostOrMemory().toString() + " Ghz");
            } else {
                holder.tvProcBoostClock.setText("");
            }

            // Null and 0 both blank the field. For example, 65 shows as "65W".
            if (displayedParts.get(position).getTdp() == null || displayedParts.get(position).getTdp() == 0) {
                holder.tvProcTDP.setText("");
            } else {
                holder.tvProcTDP.setText(displayedParts.get(position).getTdp().toString() + "W");
            }

            if (!displayedParts.get(position).getCache().equals("null")) {
                holder.tvProcCache.setText(displayedParts.get(position).getCache());
            } else {
                holder.tvProcCache.setText("");
            }

            if (!displayedParts.get(position).getManufacturing().equals("null")) {
                holder.tvProcManufacturing.setText(displayedParts.get(position).getManufacturing());
            } else {
                holder.tvProcManufacturing.setText("");
            }



        }
        /* Gpu */
        if (displayedParts.get(position).getCategory() == 24) {
            // Category 24. The group shows only when the memory size from getSataBoostOrMemory is
            // non-zero.
            if (displayedParts.get(position).getSataBoostOrMemory() != null && displayedParts.get(position).getSataBoostOrMemory() != 0.0) {
                holder.layoutGpu.setVisibility(View.VISIBLE);
            } else {
                holder.layoutGpu.setVisibility(View.GONE);
            }

            if (displayedParts.get(position).getGpuLengthOrCoreClock() != null && displayedParts.get(position).getGpuLengthOrCoreClock() != 0) {
                // tvGpuCores is given the core clock from getGpuLengthOrCoreClock. For example,
                // 1500 shows as "1500 MHz".
                holder.tvGpuCores.setText(String.format("%s MHz", displayedParts.get(position).getGpuLengthOrCoreClock()));
            } else {
                holder.tvGpuCores.setText("");
            }

            if (displayedParts.get(position).getTdp() != null && displayedParts.get(position).getTdp() != 0) {
                holder.tvGpuTdp.setText(String.format("%s Watt", displayedParts.get(position).getTdp()));
            } else {
                holder.tvGpuTdp.setText("");
            }

            if (displayedParts.get(position).getMemoryClock() != null && displayedParts.get(position).getMemoryClock() != 0) {
                holder.tvGpuMemoryClock.setText(String.format("%s MHz", displayedParts.get(position).getMemoryClock()));
            } else {
                holder.tvGpuMemoryClock.setText("");
            }


            if (displayedParts.get(position).getX1SlotsOrClock() != null && displayedParts.get(position).getX1SlotsOrClock() != 0) {
                holder.tvGpuClock.setText(String.format("%s Mhz", displayedParts.get(position).getX1SlotsOrClock()));
            } else {
                holder.tvGpuClock.setText("");
            }


            String sizeText = "";
            if (displayedParts.get(position).getSataBoostOrMemory() != null && displayedParts.get(position).getSataBoostOrMemory() != 0.0) {
                // Math.round drops the fraction, e.g. 8.0 gives "8GB". sizeText stays empty when
                // the size is missing.
                sizeText = String.format("%sGB", Math.round(displayedParts.get(position).getSataBoostOrMemory()));
                holder.tvGpuMemorySize.setText(sizeText);
            } else {
                holder.tvGpuMemorySize.setText("");
            }


            if (displayedParts.get(position).getX16SlotsOrLength() != null && displayedParts.get(position).getX16SlotsOrLength() != 0) {
                // tvGpuMemoryType is given the length from getX16SlotsOrLength, rounded and shown
                // in mm.
                holder.tvGpuMemoryType.setText(String.format("%s mm", Math.round(displayedParts.get(position).getX16SlotsOrLength())));
            } else {
                holder.tvGpuMemoryType.setText("");
            }

            // When the memory type is known, it overwrites the size field with size, type and bus
            // width. For example, 8.0, "gddr6" and 256 give "8GB GDDR6  256bit", with two spaces
            // from the added " " and the format's own space. With no size the text starts "
            // GDDR6".
            if (displayedParts.get(position).getRpmOrMemoryType() != null && !displayedParts.get(position).getRpmOrMemoryType().equals("null")) {
                sizeText += " " + displayedParts.get(position).getRpmOrMemoryType().toUpperCase();

                if (displayedParts.get(position).getRamSlotsOrBusWidth() != null && displayedParts.get(position).getRamSlotsOrBusWidth() != 0) {
                    sizeText += " " + String.format(" %sbit", displayedParts.get(position).getRamSlotsOrBusWidth());
                }
                holder.tvGpuMemorySize.setText(sizeText);
            } // end if memory

        }

        // The list price times the rate is rounded to a whole number and grouped in the default
        // locale's style. For example, 1299 × 0.9 = 1169.1 gives 1169, shown as "1,169" in an
        // English locale, with currency placed in front.
        String priceStr;

        //format the text NumberFormat is the key
        priceStr = NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(displayedParts.get(position).getListPrice() * exchangeRate));
        holder.partsRowPrice.setText(String.format("%s%s", currency, priceStr));

        // Cleared and hidden on every bind, so a recycled row never keeps the previous part's used
        // price.
        holder.partsRowPriceUsed.setText("");
        holder.partsRowPriceUsed.setVisibility(View.GONE);

        // The used price line appears only when the used price is non-zero and below the list
        // price. It is converted and rounded the same way as the list price and formatted through
        // the used_with_currency string.
        if (displayedParts.get(position).getUsedPrice() != null && displayedParts.get(position).getUsedPrice() != 0 && displayedParts.get(position).getUsedPrice() < displayedParts.get(position).getListPrice()) {
            holder.partsRowPriceUsed.setText(String.format(holder.partsRowPriceUsed.getContext().getString(R.string.used_with_currency), currency, NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(displayedParts.get(position).getUsedPrice() * exchangeRate))));
            holder.partsRowPriceUsed.setVisibility(View.VISIBLE);
        }
        else if (displayedParts.get(position).getUsedPrice() != null && Math.toIntExact(displayedParts.get(position).getListPrice()) == displayedParts.get(position).getUsedPrice()) {
            // Reached when the used price equals the list price, which Math.toIntExact requires to
            // fit in an int or it throws ArithmeticException. A formatted "0" turns the main price
            // into the unavailable text. Otherwise the main price is relabelled in the used
            // format.
            if (priceStr.equals("0")) {
                holder.partsRowPrice.setText(holder.partsRowPrice.getContext().getString(R.string.unavailable));
            } else {
                holder.partsRowPrice.setText(String.format(holder.partsRowPrice.getContext().getString(R.string.used_with_currency), currency, priceStr));
            }
        }


        // A non-zero flagFav hides the marker, and 0 shows it.
        if (displayedParts.get(position).getFlagFav() != 0) {
            holder.flagFav.setVisibility(View.GONE);
        } else {
            holder.flagFav.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering only matching parts are laid out.
        return displayedParts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. All of them read allParts and replace displayedParts
        // through publishResults.
        return new Filter(){
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charStr = constraint.toString();
                List<PcPart> result;
                if (charStr.isEmpty()) {
                    // Runs on the filter's worker thread, so displayedParts is left alone here
                    // and swapped only in publishResults, on the main thread.
                    result = allParts;
                } else {
                    Log.i("butt", "performFiltering: " + charStr);
                    List<PcPart> filteredList = new ArrayList<>();
                    for (PcPart part: allParts) {
                        // Matching is a case-insensitive substring test on the name. For example,
                        // "ryz" matches "Ryzen 5 3600", and both sides are lowercased with the
                        // default locale.
                        if (part.getName().toLowerCase().contains(charStr.toLowerCase())) {
                            filteredList.add(part);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty constraint publishes allParts itself, so this cast requires the
                // constructor's list to be an ArrayList. notifyDataSetChanged then rebinds every
                // visible row.
                displayedParts = (ArrayList<PcPart>) filterResults.values;
                Log.i("butt", "publishResults: ");
                notifyDataSetChanged();
            }
        };
    }
}
