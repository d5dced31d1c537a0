/*
 * RecyclerView adapter that renders each ElmeZaWithDetails as a row. Each row shows the
 * upper-cased build name and the total price, converted by an optional rate and prefixed with a
 * currency symbol. It also shows a one-line spec summary cut out of part names, plus up to eight
 * round part thumbnails loaded with Glide. Taps on the row or on its delete icon both go to one
 * RowClickListener with the adapter position, and long presses are consumed.
 */
package com.calnerix.pcbuilder.elmeza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.norvedor.PartUtils;

class RakitanListAdapter extends RecyclerView.Adapter<RakitanListAdapter.RakitanViewHolder> {

    /**
     * The caller's list itself is kept, so changes to it show up once the adapter is notified.
     */
    private final List<ElmeZaWithDetails> items;
    private RowClickListener rowClickListener;
    private final String blank = "";
    private String currencySymbol;
    /**
     * Null until setRate runs; while it is null, totals are shown unconverted.
     */
    private Float rate;

    public class RakitanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        TextView priceText;
        TextView nameText;
        TextView processorText, motherboardText, vgaText,memoryText;
        TextView descriptionText;
        LinearLayout rowRoot;
        LinearLayout imageContainer;
        ImageView deleteButton;

        public RakitanViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.daftar_rakitan_text_harga);
            processorText = itemView.findViewById(R.id.text_processor);
            nameText = itemView.findViewById(R.id.pc_build_name);
            motherboardText = itemView.findViewById(R.id.text_motherboard);
            vgaText = itemView.findViewById(R.id.text_vga);
            memoryText = itemView.findViewById(R.id.text_memory);

            descriptionText = itemView
                    .findViewById(R.id.daftar_rakitan_row_description);
            rowRoot = itemView.findViewById(R.id.rakitan_list_row_root);
            imageContainer = itemView.findViewById(R.id.image_container);
            deleteButton = itemView.findViewById(R.id.delete_build);
            // The delete icon and the row share onClick, so the listener tells them apart by the
            // view it receives.
            deleteButton.setOnClickListener(this);
            rowRoot.setOnClickListener(this);
            rowRoot.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (rowClickListener != null) {
                rowClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * Returning true consumes the long press, so no click follows it.
         */
        @Override
        public boolean onLongClick(View view) {
            return true;
        }
    }

    public RakitanListAdapter(List<ElmeZaWithDetails> list) {
        this.items = list;
    }

    @NonNull
    @Override
    public RakitanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.daftar_rakitan_list_row, parent, false);
        return new RakitanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RakitanViewHolder holder, int position) {
        String priceValue;
        // Example: a total of 12,500 at rate 1.2 becomes 15000 and is printed with the locale's
        // grouping, such as "15,000" in an English locale; without a rate the total is only
        // rounded.
        if (rate!=null) {
            priceValue = NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(Math.round(items.get(position).build.getTotalPrice()*rate));
        } else {
            priceValue = NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(Math.round(items.get(position).build.getTotalPrice()));
        }
        // A symbol that was never set is printed as the text "null" by String.format.
        holder.priceText.setText(String.format("%s%s", currencySymbol, priceValue));
        holder.nameText.setText(items.get(position).build.getPcName().toUpperCase());
        holder.imageContainer.removeAllViews();
        // Cleared too, so a build with no details shows no summary left by a recycled holder.
        holder.descriptionText.setText(blank);
        if (items.get(position).details.size() != 0) {
            // Summary pieces appear in the order of this sorted list.
            List<ElmeZaDetail> detailList = PartUtils.sortByCategory(items.get(position).details);
            // Builds a short one-line summary of the main parts (CPU, memory, storage, GPU)
            String description = blank;
            // countSpecs counts parts in the four summarised categories even when no text could be
            // cut for them; the gap between the two counts becomes the "other parts" tail.
            int countImageUrls = 0;
            int countSpecs = 0;
            for (int i = 0; i < detailList.size(); i++) {
                // Entries with an empty part id are left out of the summary and both counts,
                // though they can still get a thumbnail below.
                if (!detailList.get(i).getPartId().equals("")) {
                    countImageUrls++;
                    switch (detailList.get(i).getCategoryId()) {
                        case 17:
                            countSpecs++;
                            try{
                                int desktopPosition = detailList.get(i).getPartName().toLowerCase().indexOf("desktop");
                                int processorPosition = detailList.get(i).getPartName().toLowerCase().indexOf("processor");
                                // The name is cut before "desktop", else before "processor", else
                                // just after "ghz"; a name with none of these adds nothing. "Intel
                                // Core i5-9400F Desktop Processor" gives "Intel Core i5-9400F ",
                                // and "AMD Ryzen 5 3.6GHz 6-Core" gives "AMD Ryzen 5 3.6GHz".
                                if ((desktopPosition != -1)) {
                                    if (detailList.get(i).getPartName().length() >= (desktopPosition + 3)) {
                                        description = description.concat(detailList.get(i).getPartName()
                                                .substring(0, desktopPosition)).concat("  +  ");
                                    } else {
                                        description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                                    }
                                }else if((processorPosition != -1)&&detailList.get(i).getPartName().length() > processorPosition){
                                    description = description.concat(detailList.get(i).getPartName()
                                            .substring(0, processorPosition)).concat("  +  ");
                                }
                                else {
                                    int ghzPosition = detailList.get(i).getPartName().toLowerCase().indexOf("ghz");
                                    if ((ghzPosition != -1)&&detailList.get(i).getPartName().length() > ghzPosition) {
                                        description = description.concat(detailList.get(i).getPartName()
                                                .substring(0, ghzPosition + 3)).concat("  +  ");
                                    }
                                }
                            } catch (Exception e){
                                description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                            }
                            break;
                        case 11:
                            countSpecs++;
                            try {
                                // Removing "RGB" first keeps its "gb" from being found. Only the
                                // two characters before "gb" are read as the size, which is then
                                // multiplied by the quantity: "Kingston 8GB DDR4" with quantity 2
                                // reads " 8" and gives "16GB RAM + ". If those characters hold no
                                // digit, parseInt fails and the full name is used.
                                int gbIndex = detailList.get(i).getPartName().replaceAll("RGB","").toLowerCase().indexOf("gb");
                                if((gbIndex != -1)&&detailList.get(i).getPartName().length() >= (gbIndex+2)){
                                    if((gbIndex-2)>=0) {
                                        description = description.concat((Integer.parseInt((detailList.get(i).getPartName().replaceAll("RGB","").substring(gbIndex-2,gbIndex+2).replaceAll("[^0-9]","")))*detailList.get(i).getQty())+"GB RAM + ");
                                    }else {
                                        description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                                    }
                                }else {
                                    description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                                }
                            } catch (NumberFormatException e){
                                description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                            }
                            break;
                        case 6:
                            countSpecs++;
                            int index;
                            String storageUnit;
                            try {
                                // With "TB " the cut starts 2 characters before the unit, and with
                                // "GB " or any "G" it starts 3 before, clamped at 0; it ends after
                                // the unit. "Samsung 1TB SSD" gives " 1TB SSD +  " and "WD 500GB
                                // Blue" gives "500GB HDD +  ", while a name with no unit adds
                                // nothing.
                                int unitIndex = detailList.get(i).getPartName().toUpperCase().indexOf("TB ");
                                if (unitIndex == -1) {
                                    unitIndex = detailList.get(i).getPartName().toUpperCase().indexOf("GB ");
                                    if (unitIndex == -1) {
                                        unitIndex = detailList.get(i).getPartName().toUpperCase().indexOf("G");
                                    }
                                    index = unitIndex - 3;
                                } else {
                                    index = unitIndex - 2;
                                }
                                if (detailList.get(i).getPartName().toUpperCase().contains("SSD")) {
                                    storageUnit = "SSD";
                                } else {
                                    storageUnit = "HDD";
                                }

                                if (unitIndex != -1) {
                                    if (detailList.get(i).getPartName().length() >= (unitIndex + 2)) {
                                        if (index < 0) {
                                            index = 0;
                                        }
                                        description = description.concat(detailList.get(i).getPartName()
                                                .substring(index, unitIndex + 2)).concat(" " + storageUnit + " +  ");
                                    }
                                }
                            } catch (Exception e) {
                                description = description.concat(detailList.get(i).getPartName()+ " + ");
                            }
                            break;
                        case 24:
                            countSpecs++;
                            try {
                                // The GPU summary is the name cut just after "GB", or just
                                // after "DDR" when there is no "GB".
                                int gbIndex = detailList.get(i).getPartName().toUpperCase().indexOf("GB");
                                // markerLength keeps the whole matched marker in the cut, so
                                // "GeForce GTX 1650 4GB GDDR5" keeps "GeForce GTX 1650 4GB".
                                int markerLength = 2;
                                if(gbIndex == -1){
                                    gbIndex = detailList.get(i).getPartName().toUpperCase().indexOf("DDR");
                                    markerLength = 3;
                                }
                                if((gbIndex != -1)){
                                    if(detailList.get(i).getPartName().length() >= (gbIndex+markerLength)){
                                        description = description.concat(detailList.get(i).getPartName().substring(0,gbIndex+markerLength)).concat("  +  ");
                                    }else {
                                        description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                                    }
                                }else {
                                    description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                                }
                            } catch (Exception e){
                                description = description.concat(detailList.get(i).getPartName()).concat("  +  ");
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Thumbnails are handled for every entry, including ones skipped above; i < 8
                // limits them to the first eight sorted entries, not to eight images shown.
                String imageUrls = detailList.get(i).getImageUrls();
                if (imageUrls != null && !imageUrls.equals("") && i < 8) {
                    CircleImageView imageView = new CircleImageView(holder.imageContainer.getContext());
                    // Each thumbnail is a 33dp circle with a 3dp gap on its right and a 1dp white
                    // border.
                    LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            PartUtils.dpToPx(33),
                            PartUtils.dpToPx(33)
                    );
                    params.setMargins(0,0, PartUtils.dpToPx(3), 0);
                    imageView.setLayoutParams(params);
                    imageView.setBorderColor(ContextCompat.getColor(holder.imageContainer.getContext(), R.color.white));
                    imageView.setBorderWidth(PartUtils.dpToPx(1));
                    holder.imageContainer.addView(imageView);

                    // Only the first ";"-separated entry is used.
                    String[] imageUrlSplit = imageUrls.split(";");
                    String imageUrl;
                    // A set, non-"0" stock type (a custom part) means the first entry is a full URL;
                    // otherwise it is an image key joined into a fixed image address.
                    if (detailList.get(i).getStockType() != null && !detailList.get(i).getStockType().equals("0")) {
                        imageUrl = imageUrlSplit[0];
                    } else {
                        imageUrl = "https://images-na.ssl-images-amazon.com/images/I/" + imageUrlSplit[0] + "._SL150_.jpg";
                    }

                    Glide.with(holder.imageContainer.getContext()).load(imageUrl).into(imageView);
                }
            }
            // Example: five counted parts of which CPU, memory and GPU were summarised append "2
            // other parts." after the last separator. Otherwise the last three characters are
            // dropped to remove the final separator, so "16GB RAM + " ends as "16GB RAM". On an
            // empty summary substring throws and the summary stays empty.
            if(countImageUrls>countSpecs){
                description = description.concat((countImageUrls-countSpecs)+" other parts.");
            } else {
                try {
                    description = description.substring(0,description.length() - 3);
                } catch (Exception e) {

                }
            }
            holder.descriptionText.setText(description);
        }
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * A comma decimal separator is accepted, so "0,75" becomes 0.75; non-numeric text makes
     * Float.valueOf throw, and the old rate stays.
     */
    public void setRate(String rateText) {
        rate = Float.valueOf(rateText.replace(",","."));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface RowClickListener {
        void onItemClick(View v, int position);
    }

    public interface RakitanActionListener {
    }

    /**
     * The listener is read on each tap, so it can be set or replaced after rows are bound.
     */
    public void setRowClickListener(RowClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }
}
