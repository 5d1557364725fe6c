/*
 * Shows TravelsData trips in a RecyclerView in one of three row layouts, chosen by the from
 * string: "home", "reservation", or any other value for the schedule layout. Each row shows the
 * from and to city titles, the date followed by getHigryDate, the take-off and landing times, the
 * trip number and the price. The price label depends on currencyType, and the status colour is
 * green when the status is "1" and red otherwise. Only the reservation layout acts as a
 * single-choice list: a tap marks the item, stores its position through setChecked, and rebinds
 * all rows so just that row shows the checked image. The other two layouts store the tapped
 * position and call the listener in the same way.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemScheduleHomeBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemTripsReservationBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemTripsScheduleBinding;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;

import java.util.List;

public class TripsTravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TravelsData> list;
    /**
     * Read by onCreateViewHolder on each call, so it must be non-null.
     */
    String from;
    private OnTripsDataClickListener onClickListener;
    /**
     * Index of the selected row, or -1 when none is selected. For example, setChecked(-1) followed
     * by notifyDataSetChanged shows every reservation row unchecked.
     */
    int checked = -1;
    /**
     * Null until setCurrencyType is called. Only the value 2 picks the dollar label; null or any
     * other value picks the default currency label.
     */
    Integer currencyType;

    public TripsTravelAdapter(Context context, String from, List<TravelsData> list,
                              OnTripsDataClickListener onClickListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Does not redraw anything, so the new label appears only once rows are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Only stores the index. Callers must notify the adapter themselves before the change shows in
     * the reservation rows.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The checks run in this order: exactly "home", then exactly "reservation". Any other
        // string gets the schedule layout.
        if (from.equals("home")) {
            return new TripsHomeHolder(LayoutInflater.
                    from(context).inflate(R.layout.item_schedule_home, parent, false));
        } else if (from.equals("reservation")) {
            return new TripsReservationHolder(LayoutInflater.
                    from(context).inflate(R.layout.item_trips_reservation, parent, false));
        } else {
            return new TripsHolder(LayoutInflater.
                    from(context).inflate(R.layout.item_trips_schedule, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TravelsData data = list.get(position);
        // All three branches fill the same kinds of fields. The home branch sets only the status
        // colour, while the other two also set the status text from getTravel_status.
        if (holder instanceof TripsHomeHolder) {
            ((TripsHomeHolder) holder).binding.tvFrom.setText(data.getCitieFrom().getTitle());
            ((TripsHomeHolder) holder).binding.tvTo.setText(data.getCitieTo().getTitle());
            ((TripsHomeHolder) holder).binding.tvDate.setText(context.getString(R.string.trip_date_) + " \t " +
                    data.getDate() + " " + data.getHigryDate());
            ((TripsHomeHolder) holder).binding.tvTimeTakeOff.setText(context.getString(R.string.take_off_time_) + " \t " +
                    data.getTakeOffTime());
            ((TripsHomeHolder) holder).binding.tvTimeLanding.setText(context.getString(R.string.landing_time_) + " \t " +
                    data.getLandingTime());
            // currencyType is a boxed Integer, so the null check must come first; unboxing null in
            // the comparison would throw. For example, currencyType 2 with a price of 150 shows
            // "150 " followed by the dollar label.
            if (currencyType != null && currencyType == 2) {
                ((TripsHomeHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency_dollar));
            } else {
                ((TripsHomeHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency));
            }
            ((TripsHomeHolder) holder).binding.tvTripNumber.setText(context.getString(R.string.flight_number)
                    + "  " + data.getTravelNumber());
            // The status is compared as a string, so "1" gives green and any other value gives
            // red. A null status would throw here.
            if (data.getStatus().equals("1")) {
                ((TripsHomeHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorGreenStatus));
            } else {
                ((TripsHomeHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorRedBan));
            }

            ((TripsHomeHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onTripsDataClick(data, position);
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof TripsReservationHolder) {
            ((TripsReservationHolder) holder).binding.tvFrom.setText(data.getCitieFrom().getTitle());
            ((TripsReservationHolder) holder).binding.tvTo.setText(data.getCitieTo().getTitle());
            ((TripsReservationHolder) holder).binding.tvDate.setText(context.getString(R.string.trip_date_) + " \t " +
                    data.getDate() + " " + data.getHigryDate());
            ((TripsReservationHolder) holder).binding.tvTimeTakeOff.setText(context.getString(R.string.take_off_time_) + " \t " +
                    data.getTakeOffTime());
            ((TripsReservationHolder) holder).binding.tvTimeLanding.setText(context.getString(R.string.landing_time_) + " \t " +
                    data.getLandingTime());
            ((TripsReservationHolder) holder).binding.tvTripStatus.setText(data.getTravel_status());
            if (currencyType != null && currencyType == 2) {
                ((TripsReservationHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency_dollar));
            } else {
                ((TripsReservationHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency));
            }
            ((TripsReservationHolder) holder).binding.tvTripNumber.setText(context.getString(R.string.flight_number)
                    + "  " + data.getTravelNumber());
            if (data.getStatus().equals("1")) {
                ((TripsReservationHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorGreenStatus));
            } else {
                ((TripsReservationHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorRedBan));
            }
            ((TripsReservationHolder) holder).binding.cbSelect.setChecked(checked == position);
            // The image is swapped here as well as setChecked being called. After a tap every row
            // is rebound, so only the row whose position equals checked shows ic_checked, and
            // every other row shows checkbox_bg.
            if (getChecked() == position) {
                ((TripsReservationHolder) holder).binding.cbSelect.setImageDrawable(context.getDrawable(R.drawable.ic_checked));
            } else {
                ((TripsReservationHolder) holder).binding.cbSelect.setImageDrawable(context.getDrawable(R.drawable.checkbox_bg));
            }

            ((TripsReservationHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First marks the tapped TravelsData itself as checked, then stores the
                    // adapter's selected index through setChecked, and only then calls the
                    // listener. This code only ever sets the item flag to true.
                    data.setChecked(true);
                    setChecked(position);
                    onClickListener.onTripsDataClick(data, position);
                    // Rebinding every row moves the checked image. For example, tapping row 2
                    // after row 0 sets checked to 2, so row 0 rebinds with checkbox_bg and row 2
                    // with ic_checked.
                    notifyDataSetChanged();
                }
            });
        } else {
            ((TripsHolder) holder).binding.tvFrom.setText(data.getCitieFrom().getTitle());
            ((TripsHolder) holder).binding.tvTo.setText(data.getCitieTo().getTitle());
            ((TripsHolder) holder).binding.tvDate.setText(context.getString(R.string.trip_date_) + " \t " +
                    data.getDate() + " " + data.getHigryDate());
            ((TripsHolder) holder).binding.tvTimeTakeOff.setText(context.getString(R.string.take_off_time_) + " \t " +
                    data.getTakeOffTime());
            ((TripsHolder) holder).binding.tvTimeLanding.setText(context.getString(R.string.landing_time_) + " \t " +
                    data.getLandingTime());
            ((TripsHolder) holder).binding.tvTripStatus.setText(data.getTravel_status());
            // Same currency rule as the other layouts: only a non-null currencyType equal to 2
            // shows the dollar label.
            if (currencyType != null && currencyType == 2) {
                ((TripsHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency_dollar));
            } else {
                ((TripsHolder) holder).binding.tvTripCost.setText(data.getPrice() + " " +
                        context.getString(R.string.currency));
            }
            ((TripsHolder) holder).binding.tvTripNumber.setText(context.getString(R.string.flight_number)
                    + "  " + data.getTravelNumber());
            if (data.getStatus().equals("1")) {
                ((TripsHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorGreenStatus));
            } else {
                ((TripsHolder) holder).binding.tvTripStatus.setTextColor(context.getColor(R.color.colorRedBan));
            }

            ((TripsHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onTripsDataClick(data, position);
                    notifyDataSetChanged();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The owner receives the tapped item and its position. In reservation mode the same position
     * is also kept in checked and can be read through getChecked.
     */
    public interface OnTripsDataClickListener {
        void onTripsDataClick(TravelsData data, int position);
    }

    public class TripsHomeHolder extends RecyclerView.ViewHolder {
        private final ItemScheduleHomeBinding binding;

        /**
         * bind looks up the views of item_schedule_home, so this holder must only wrap views
         * inflated from that layout.
         */
        public TripsHomeHolder(View itemView) {
            super(itemView);
            binding = ItemScheduleHomeBinding.bind(itemView);
        }
    }

    public class TripsHolder extends RecyclerView.ViewHolder {
        private final ItemTripsScheduleBinding binding;

        /**
         * Must only wrap views inflated from item_trips_schedule, which onCreateViewHolder uses
         * for any from value other than "home" or "reservation".
         */
        public TripsHolder(View itemView) {
            super(itemView);
            binding = ItemTripsScheduleBinding.bind(itemView);
        }
    }

    public class TripsReservationHolder extends RecyclerView.ViewHolder {
        private final ItemTripsReservationBinding binding;

        /**
         * Must only wrap views inflated from item_trips_reservation, whose binding includes the
         * cbSelect view used to show the selection.
         */
        public TripsReservationHolder(View itemView) {
            super(itemView);
            binding = ItemTripsReservationBinding.bind(itemView);
        }
    }
}
