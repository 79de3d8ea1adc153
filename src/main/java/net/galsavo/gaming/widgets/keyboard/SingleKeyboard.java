/*
 * Hosts an on-screen keyboard inflated from a layout and routes its key presses into whichever
 * EditText was last passed to setCurrentEditText; until one is set, keys do nothing. The single
 * action listener created with the view decides what to do by key code. Done and code -10 go to
 * the SingleKeyboardListener, and delete and the two cursor codes edit the text or move the caret
 * directly. Digits, mode change and cancel go to the OnKeyDownListener when one is registered, and
 * anything else is inserted as a character at the caret.
 */
package net.galsavo.gaming.widgets.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.betting.dialog.keyboard.KeyHelper;

import net.galsavo.gaming.R;

import java.util.ArrayList;

public class SingleKeyboard extends FrameLayout {

    public View rootView;

    public Keyboard keyboard;
    public KeyboardView keyboardView;
    public ArrayList<String> keyMappings = new ArrayList<>();

    public KeyHelper helper;
    public EditText currentEditText;
    public Editable lastEditable;

    public SingleKeyboardListener singleKeyboardListener;

    public interface SingleKeyboardListener{
        void onDone();

        void onTextCommit(Editable editable);
    }

    public void setCurrentEditText(EditText currentEditText) {
        this.currentEditText = currentEditText;
    }

    public void setSingleKeyboardListener(SingleKeyboardListener singleKeyboardListener) {
        this.singleKeyboardListener = singleKeyboardListener;
    }

    public OnKeyDownListener onKeyDownListener;

    public interface OnKeyDownListener {
        void onKeyDown(int key);
    }

    public void setOnKeyDownListener(OnKeyDownListener onKeyDownListener) {
        this.onKeyDownListener = onKeyDownListener;
    }

    /**
     * Scans the code#digit strings in order and returns the digit of the first entry whose code
     * matches, so 53 gives 5 from "53#5"; an unmatched code gives -1, which the key handler treats
     * as not a digit.
     */
    public int keyDigit(int primaryCode) {
        for (String mapping : keyMappings) {
            String[] parts = mapping.split("#");
            if (Integer.parseInt(parts[0]) == primaryCode) return Integer.parseInt(parts[1]);
        }
        return -1;
    }
    
    public SingleKeyboard(@NonNull Context context) {
        this(context,null);
    }

    public SingleKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SingleKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The field has no initializer, so a new helper is always created here.
        if (helper==null) helper = new KeyHelper();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent means the layout's root gets default layout params when it is
        // added to this frame.
        rootView = inflater.inflate(R.layout.single_keyboard,null);
        addView(rootView);
        setFocusable(true);
        keyboard = new Keyboard(context, R.xml.betting_keyboard);
        keyboardView = rootView.findViewById(R.id.keyboardView);

        keyMappings.clear();
        // Maps the character codes of '0' to '9' to their digit values for keyDigit.
        keyMappings.add(48+"#"+0);
        keyMappings.add(49+"#"+1);
        keyMappings.add(50+"#"+2);
        keyMappings.add(51+"#"+3);
        keyMappings.add(52+"#"+4);
        keyMappings.add(53+"#"+5);
        keyMappings.add(54+"#"+6);
        keyMappings.add(55+"#"+7);
        keyMappings.add(56+"#"+8);
        keyMappings.add(57+"#"+9);

        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // keyListener is declared below, but field initializers run before this constructor body,
        // so it is already set here.
        keyboardView.setOnKeyboardActionListener(keyListener);

    }

    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // Keys are dropped until a target field has been set.
            if (currentEditText == null) return;

            Editable editable = currentEditText.getText();

            // setText replaces the Editable and puts the caret at 0, so the caret goes to the end
            // only when the text was replaced since the last key; otherwise keys act at the caret.
            if (editable != lastEditable) currentEditText.setSelection(editable.length());
            lastEditable = editable;

            // Read after the caret may have been moved to the end, so the edits below use the
            // updated position.
            int start = currentEditText.getSelectionStart();

            if (primaryCode == Keyboard.KEYCODE_DONE) {
                if (singleKeyboardListener!=null) singleKeyboardListener.onDone();
            } else if (primaryCode == -10) {
                if (singleKeyboardListener!=null) singleKeyboardListener.onTextCommit(editable);
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable.length()>0){
                    // Removes the character just before the caret: with "123" and the caret at 2,
                    // delete(1, 2) leaves "13", and at caret 0 nothing is removed.
                    if (start>0) editable.delete(start-1,start);
                }
            } else if (primaryCode == 57419) { // move cursor left
                if (start>0){
                    currentEditText.setSelection(start-1);
                }
            } else if (primaryCode == 57421) { // move cursor right

                if (start<currentEditText.length()){
                    currentEditText.setSelection(start+1);
                }

            } else if (onKeyDownListener != null && (primaryCode == Keyboard.KEYCODE_MODE_CHANGE
                    || primaryCode == Keyboard.KEYCODE_CANCEL || keyDigit(primaryCode) >= 0)) {
                // Negative codes such as mode change and cancel pass through unchanged, while
                // digit codes are converted first, so 55 arrives as 7.
                onKeyDownListener.onKeyDown(primaryCode < 0 ? primaryCode : keyDigit(primaryCode));
            } else {
                // Reached for unmapped codes and, when no OnKeyDownListener is registered, also
                // for digit codes; the code is cast to a char, so 50 inserts "2" at the caret.
                editable.insert(currentEditText.getSelectionStart(), Character.toString((char) primaryCode));
            }

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }

    };
}
