package org.cryse.widget.persistentsearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the search box view of the notifications screen: a FrameLayout holding one search
 * field. The listener hears every change of the search term, and the exit of the search when the
 * back key is pressed in the field.
 */
public class PersistentSearchView extends FrameLayout {

    /** What the notifications screen listens to. */
    public interface SearchListener {
        void onSearchTermChanged(String term);

        void onSearchExit();
    }

    private final EditText searchField;
    private SearchListener searchListener;

    public PersistentSearchView(Context context) {
        this(context, null);
    }

    public PersistentSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersistentSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchListener != null) searchListener.onSearchTermChanged(s.toString());
            }
        });
        searchField.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            searchField.setText("");
            if (searchListener != null) searchListener.onSearchExit();
            return true;
        });
        addView(searchField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    /** Puts the cursor in the search field. */
    public void openSearch() {
        searchField.requestFocus();
    }
}
