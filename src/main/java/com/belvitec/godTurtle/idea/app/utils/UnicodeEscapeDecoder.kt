package com.belvitec.godTurtle.idea.app.utils

class UnicodeEscapeDecoder {

    fun decodeUnicode(s: String?): String? {
        if (s == null) {
            return null
        }
        val sb = StringBuffer()
        var i = 0
        val len = s.length
        while (i < len) {
            // The check i < len - 5 makes sure four characters follow the u. If they do not parse
            // as hex, the backslash is kept and scanning moves on by one character.
            if (s[i] == '\\' && i < len - 5 && (s[i + 1] == 'u' || s[i + 1] == 'U')) {
                try {
                    val cp = Integer.parseInt(s.substring(i + 2, i + 6), 16)
                    sb.append(cp.toChar())
                    i += 6
                } catch (e: NumberFormatException) {
                    sb.append(s[i])
                    i++
                }
            } else {
                sb.append(s[i])
                i++
            }
        }
        return sb.toString()
    }
}
