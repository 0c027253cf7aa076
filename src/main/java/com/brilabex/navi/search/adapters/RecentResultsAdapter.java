/*
 * Feeds a RecyclerView with a fixed list of shortcut rows followed by recent entries. Positions
 * below the size of mAdditionalItemTypes take their view type from that list, and every later
 * position is a recent row read from mRecents at position minus that size. Shortcut holders get
 * their view model or callback when created and are not rebound, while onBindViewHolder only
 * pushes a Recent into recent rows. Each change to either list sends the matching RecyclerView
 * notification so that positions stay consistent.
 */
package com.brilabex.navi.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemSearchContactsBinding;
import com.brilabex.navi.databinding.ItemSearchHomeWorkBinding;
import com.brilabex.navi.databinding.ItemSearchMyPositionBinding;
import com.brilabex.navi.databinding.ItemSearchPoiPanelBinding;
import com.brilabex.navi.databinding.ItemSearchResultBinding;
import com.brilabex.navi.databinding.ItemSearchSelectFromMapBinding;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel;
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel;
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel;
import com.brilabex.navi.search.holders.ContactsViewHolder;
import com.brilabex.navi.search.holders.HomeWorkViewHolder;
import com.brilabex.navi.search.holders.MyPositionViewHolder;
import com.brilabex.navi.search.holders.PoiPanelViewHolder;
import com.brilabex.navi.search.holders.RecentViewHolder;
import com.brilabex.navi.search.holders.SelectFromMapViewHolder;
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.results.BaseResultsAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class RecentResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The int values double as RecyclerView view types; the display order comes from the order of
     * mAdditionalItemTypes, not from these numbers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        int POI_PANEL = 0;
        int HOME = 1;
        int WORK = 2;
        int CONTACTS = 3;
        int SEARCH_RECENT = 4;
        int SELECT_FROM_MAP = 5;
        int MY_POSITION = 6;
    }

    /**
     * Shortcut view types in display order, one entry per row; its size is the position of the
     * first recent row.
     */
    private final List<Integer> mAdditionalItemTypes = new ArrayList<>();
    private final List<Recent> mRecents = new ArrayList<>();

    @NonNull
    protected final SettingsManager settingsManager;

    @NonNull
    protected final CountryNameFormatter countryNameFormatter;

    @NonNull
    protected final HomeViewModel homeViewModel;

    @NonNull
    protected final WorkViewModel workViewModel;

    @NonNull
    protected final ContactsViewModel contactsViewModel;

    @NonNull
    protected final MyPositionViewModel myPositionViewModel;

    @NonNull
    protected final SelectFromMapViewModel selectFromMapViewModel;

    /**
     * Both callbacks are read only in onCreateViewHolder, so they need to be set before rows are
     * laid out; holders created earlier keep the callback that was current then.
     */
    protected PoiPanelViewHolder.OnClickListener poiPanelCallback;

    protected RecentViewHolder.OnRecentClickListener recentCallback;

    public RecentResultsAdapter(@NonNull SettingsManager settingsManager,
                                @NonNull CountryNameFormatter countryNameFormatter,
                                @NonNull HomeViewModel homeViewModel,
                                @NonNull WorkViewModel workViewModel,
                                @NonNull ContactsViewModel contactsViewModel,
                                @NonNull MyPositionViewModel myPositionViewModel,
                                @NonNull SelectFromMapViewModel selectFromMapViewModel) {
        this.settingsManager = settingsManager;
        this.countryNameFormatter = countryNameFormatter;
        this.homeViewModel = homeViewModel;
        this.workViewModel = workViewModel;
        this.contactsViewModel = contactsViewModel;
        this.myPositionViewModel = myPositionViewModel;
        this.selectFromMapViewModel = selectFromMapViewModel;

        // With the contacts feature active, the rows are poi panel 0, select from map 1, my
        // position 2, home 3, work 4 and contacts 5, and the first recent sits at position 6;
        // without the feature the recents start at 5.
        mAdditionalItemTypes.add(ItemType.POI_PANEL);
        mAdditionalItemTypes.add(ItemType.SELECT_FROM_MAP);
        mAdditionalItemTypes.add(ItemType.MY_POSITION);
        mAdditionalItemTypes.add(ItemType.HOME);
        mAdditionalItemTypes.add(ItemType.WORK);
        if (BrilabexFeatures.FEATURE_CONTACTS.isActive()) {
            mAdditionalItemTypes.add(ItemType.CONTACTS);
        }
    }

    /**
     * Drops only the recents; the shortcut rows stay, so the count falls back to the size of
     * mAdditionalItemTypes.
     */
    public void clear() {
        mRecents.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last row: with 6 shortcut rows and 3 recents, adding 2 notifies an
     * insertion at positions 9 and 10. The list must not be null, since its size is read.
     */
    public void addItems(List<Recent> recents) {
        int insertStartPosition = getItemCount();
        mRecents.addAll(recents);
        notifyItemRangeInserted(insertStartPosition, recents.size());
    }

    public void setPoiPanelClickListener(PoiPanelViewHolder.OnClickListener callback) {
        poiPanelCallback = callback;
    }

    public void setRecentClickListener(RecentViewHolder.OnRecentClickListener callback) {
        recentCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Home and work share a layout and a holder class and differ only in the view model passed
        // in.
        switch (viewType) {
            case ItemType.POI_PANEL:
                return new PoiPanelViewHolder(ItemSearchPoiPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), poiPanelCallback);
            case ItemType.HOME:
                return new HomeWorkViewHolder(ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), homeViewModel);
            case ItemType.WORK:
                return new HomeWorkViewHolder(ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), workViewModel);
            case ItemType.CONTACTS:
                return new ContactsViewHolder(ItemSearchContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), contactsViewModel);
            case ItemType.SEARCH_RECENT:
                return new RecentViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), settingsManager, countryNameFormatter, recentCallback);
            case ItemType.SELECT_FROM_MAP:
                return new SelectFromMapViewHolder(ItemSearchSelectFromMapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), selectFromMapViewModel);
            case ItemType.MY_POSITION:
                return new MyPositionViewHolder(ItemSearchMyPositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), myPositionViewModel);
            // Only the seven ItemType values are accepted; any other view type ends in an
            // IllegalStateException.
            default:
                throw new IllegalStateException("Unsupported view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only recent rows are bound, and shortcut rows are skipped. With 6 shortcut rows,
        // position 7 is a recent row and shows mRecents index 1. The holder is cast to
        // BaseResultsAdapter.ViewHolder before update receives the Recent.
        if (position != RecyclerView.NO_POSITION && position > 0 && position < getItemCount() && getItemViewType(position) == ItemType.SEARCH_RECENT) {
            ((BaseResultsAdapter.ViewHolder) holder).update(mRecents.get(position - mAdditionalItemTypes.size()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mAdditionalItemTypes.size()) {
            return mAdditionalItemTypes.get(position);
        } else {
            return ItemType.SEARCH_RECENT;
        }
    }

    @Override
    public int getItemCount() {
        return mRecents.size() + mAdditionalItemTypes.size();
    }

    /**
     * Finds the recent by equals, so only its first match is removed. The removal is reported at
     * the list index plus the shortcut count, and a recent that is not present changes nothing.
     */
    public void recentRemoved(@NonNull Recent recent) {
        int position = mRecents.indexOf(recent);
        if (position != -1) {
            mRecents.remove(position);
            notifyItemRemoved(mAdditionalItemTypes.size() + position);
        }
    }

    /**
     * Removing a shortcut row moves every later row up by one, because getItemViewType and the
     * recent offset both read the current list size. indexOf boxes itemType and searches by value,
     * while the int position selects the remove-by-index overload. A type that is not present
     * returns without notifying.
     */
    public void removeAdditionalItem(@ItemType int itemType) {
        int position = mAdditionalItemTypes.indexOf(itemType);
        if (position == -1) {
            return;
        }

        mAdditionalItemTypes.remove(position);
        notifyItemRemoved(position);
    }
}
