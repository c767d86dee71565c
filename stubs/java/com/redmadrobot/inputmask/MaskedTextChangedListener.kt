// Small replacement for com.redmadrobot:input-mask-android (not served by the registry), written
// from the app's callers (phone and date fields): reformats an EditText's text by a mask as it is
// typed, keeping the caret in place, and reports the extracted value and whether the mask is filled.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * [format]: characters in "[...]" are slots for typed characters (0 digit, 9 optional digit,
 * A letter, a optional letter, _ letter or digit, - optional letter or digit); characters in "{...}"
 * are shown and belong to the value; any other character is only shown. With [autocomplete], the
 * shown characters that follow are added as soon as the typed text reaches them.
 */
class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)
    private var afterText = ""
    private var caretPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        // No autocompletion while deleting, or the deleted separator would come straight back
        format(text.toString(), caret, !isDeletion && autocomplete)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        field.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.setSelection(caretPosition)
        field.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    /** On focus, an autocompleting mask shows its leading characters at once. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val text = field.text.toString()
            format(text, text.length, true)
            field.setText(afterText)
            field.setSelection(caretPosition)
        }
    }

    private fun format(text: String, caret: Int, autocomplete: Boolean) {
        val result = mask.apply(text, caret, autocomplete)
        afterText = result.text
        caretPosition = result.caret
        valueListener?.onTextChanged(result.complete, result.value, result.text)
    }
}

internal class Mask(format: String) {
    private class Slot(val char: Char, val kind: Int) {
        val optional: Boolean get() = kind == VALUE && char in "9a-"
        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    class Result(val text: String, val caret: Int, val value: String, val complete: Boolean)

    private val slots = mutableListOf<Slot>().apply {
        var kind = FREE
        for (c in format) when (c) {
            '[' -> kind = VALUE
            '{' -> kind = FIXED
            ']', '}' -> kind = FREE
            else -> add(Slot(c, kind))
        }
    }

    /** Lays [text] over the mask; [caretPosition] is moved by the characters added or dropped before it. */
    fun apply(text: String, caretPosition: Int, autocomplete: Boolean): Result {
        val out = StringBuilder()
        val value = StringBuilder()
        var caret = caretPosition
        var s = 0
        var j = 0
        while (j < text.length) {
            val c = text[j]
            val slot = slots.getOrNull(s)
            if (slot != null && slot.kind == VALUE && slot.accepts(c)) {
                out.append(c); value.append(c); s++; j++
            } else if (slot != null && slot.optional) {
                s++ // optional slot left empty, try the character on the next one
            } else if (slot != null && slot.kind != VALUE) {
                out.append(slot.char)
                if (slot.kind == FIXED) value.append(slot.char)
                s++
                if (c == slot.char) j++ else if (j <= caretPosition) caret++
            } else {
                if (j < caretPosition) caret-- // character that fits nowhere is dropped
                j++
            }
        }
        if (autocomplete && text.length <= caretPosition) {
            while (s < slots.size && slots[s].kind != VALUE) {
                out.append(slots[s].char)
                if (slots[s].kind == FIXED) value.append(slots[s].char)
                caret++
                s++
            }
        }
        val complete = slots.drop(s).none { it.kind == FIXED || (it.kind == VALUE && !it.optional) }
        return Result(out.toString(), caret, value.toString(), complete)
    }

    private companion object {
        const val FREE = 0
        const val FIXED = 1
        const val VALUE = 2
    }
}
