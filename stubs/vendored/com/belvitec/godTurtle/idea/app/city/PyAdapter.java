// Vendored country-picker widget (stand-in): RecyclerView adapter that sorts entries and inserts letter rows.
package com.belvitec.godTurtle.idea.app.city;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_ITEM = 1;

    /** A section row: the upper-case letter (A-Z or '#') of the entries below it. */
    public static final class LetterSection {
        public final String letter;

        public LetterSection(String letter) {
            this.letter = letter;
        }
    }

    private final List<Object> rows = new ArrayList<>();
    private final Map<String, Integer> letterPositions = new HashMap<>();

    public PyAdapter(List<? extends CityItem> entities) {
        updateDataSet(entities);
    }

    public static String letterOf(CityItem item) {
        String p = item.getPinyin();
        char c = p.isEmpty() ? '#' : Character.toUpperCase(p.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Re-sorts the entries (letters A-Z, then '#') and rebuilds the letter rows. */
    public void updateDataSet(List<? extends CityItem> entities) {
        List<CityItem> sorted = new ArrayList<>(entities);
        Collections.sort(sorted, (a, b) -> {
            String la = letterOf(a), lb = letterOf(b);
            if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
            return a.getPinyin().toLowerCase(Locale.ROOT).compareTo(b.getPinyin().toLowerCase(Locale.ROOT));
        });
        rows.clear();
        letterPositions.clear();
        String last = null;
        for (CityItem item : sorted) {
            String letter = letterOf(item);
            if (!letter.equals(last)) {
                letterPositions.put(letter, rows.size());
                rows.add(new LetterSection(letter));
                last = letter;
            }
            rows.add(item);
        }
        notifyDataSetChanged();
    }

    /** Position of the letter's section row, or -1 when no entry starts with it. */
    public int getLetterPosition(String letter) {
        Integer p = letterPositions.get(letter.toUpperCase(Locale.ROOT));
        return p == null ? -1 : p;
    }

    public boolean isLetter(int position) {
        return rows.get(position) instanceof LetterSection;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isLetter(position) ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Object row = rows.get(position);
        if (row instanceof LetterSection) bindSection(holder, (LetterSection) row, position);
        else bindItem(holder, (CityItem) row, position);
    }

    public abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(VH holder, CityItem item, int position);

    public abstract void bindSection(VH holder, LetterSection entity, int position);
}
