/*
 * Shows voice entries sorted by language, each with a flag image, and keeps one chosen entry. The
 * standard and advanced labels are loaded once in the constructor and added to every subtitle. A
 * tap checks the tapped entry, unchecks all others, redraws the list and then passes the entry to
 * the OnClickListener given at construction.
 */
package com.brilabex.aura.settings.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilabex.aura.helper.imageMetadataExtractor.lang.StringUtil;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.data.VoiceEntry;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoiceOverviewRecyclerViewAdapter extends RecyclerView.Adapter<VoiceOverviewRecyclerViewAdapter.ViewHolder> {

    private final List<VoiceEntry> voiceEntryList = new ArrayList<>();
    private final OnClickListener onClickListener;
    private final String standardLabel;
    private final String advancedLabel;

    public VoiceOverviewRecyclerViewAdapter(Context context, OnClickListener onClickListener) {
        standardLabel = ResourceManager.getCoreString(context, R.string.anui_settings_voice_standard);
        advancedLabel = ResourceManager.getCoreString(context, R.string.anui_settings_voice_advanced);
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_voice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VoiceEntry voiceEntry = voiceEntryList.get(position);
        holder.title.setText(voiceEntry.getLanguage());
        // A TTS voice for a person named "Anna" shows "Anna (" plus the advanced label plus ")";
        // any other voice gets the standard label.
        holder.subtitle.setText(String.format("%s (%s)", voiceEntry.getPersonName(), voiceEntry.isTTS() ? advancedLabel : standardLabel));
        holder.flag.setImageDrawable(getDrawableFromVoiceEntry(holder.flag.getContext(), voiceEntry));
        holder.check.setVisibility(voiceEntry.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * getIdentifier returns 0 when no drawable has that name. ISO "CS" first looks for flg_cs,
     * then for funny_ plus the lowercased folder name. A null result leaves the ImageView empty.
     */
    private Drawable getDrawableFromVoiceEntry(Context context, VoiceEntry voiceEntry) {
        Resources res = context.getResources();
        int flag = res.getIdentifier("flg_".concat(voiceEntry.getISO().toLowerCase()), "drawable", context.getPackageName());
        // If there is no flag (dialect), use funny_*** as well
        if (flag == 0) {
            flag = res.getIdentifier("funny_".concat(voiceEntry.getFolder().toLowerCase()), "drawable", context.getPackageName());
        }
        if (flag == 0) {
            return null;
        } else {
            return res.getDrawable(flag);
        }
    }

    @Override
    public int getItemCount() {
        return voiceEntryList.size();
    }

    public void addAll(List<VoiceEntry> newVoiceEntryList) {
        // The caller's list is sorted in place by language name after StringUtil.removeAccents,
        // then copied into this adapter.
        Collections.sort(newVoiceEntryList, (v1,v2) -> StringUtil.removeAccents(v1.getLanguage()).compareTo(StringUtil.removeAccents(v2.getLanguage())));
        voiceEntryList.clear();
        voiceEntryList.addAll(newVoiceEntryList);
        notifyDataSetChanged();
    }

    public void clear() {
        voiceEntryList.clear();
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(VoiceEntry voiceEntry);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected final ImageView flag;
        protected final TextView title;
        protected final TextView subtitle;
        protected final ImageView check;

        public ViewHolder(View v) {
            super(v);
            flag = v.findViewById(R.id.flag);
            title = v.findViewById(R.id.title);
            subtitle = v.findViewById(R.id.summary);
            check = v.findViewById(R.id.action_icon);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                final VoiceEntry voiceEntry = voiceEntryList.get(position);
                // Check states are updated before the listener runs, so the listener sees the new
                // selection.
                setSingleItemChecked(voiceEntry);
                onClickListener.onClick(voiceEntry);
            }
        }

        private void setSingleItemChecked(VoiceEntry checkedVoiceEntry) {
            for (VoiceEntry voiceEntry : voiceEntryList) {
                // Every entry that equals the tapped one is checked and all others are unchecked,
                // which leaves one checked entry when the entries are distinct.
                voiceEntry.setChecked(voiceEntry.equals(checkedVoiceEntry));
            }
            // Any row's check icon may change, so the whole list is redrawn.
            notifyDataSetChanged();
        }
    }
}
