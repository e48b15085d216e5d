/*
 * Converts text to and from hex strings, XORing each character with every key character in turn.
 * encryptHex XORs each character and then writes two uppercase hex digits for it. decryptHex reads
 * the digit pairs back into characters and passes them to xorCipher, which undoes the XOR because
 * applying the same XOR twice restores the value.
 */
package com.belvitec.godTurtle.idea.app.utils

object XorHexCipher {
    fun decryptHex(key: String, str: String): String {
        var hbit: Int
        var lbit: Int
        val len = str.length
        val sb = StringBuffer()
        var i = 0
        // Reads two characters per step. Any character outside 0-9, A-F or a-f makes the whole
        // result an empty string.
        while (i < len) {
            var hb = str[i].toInt()
            var lb = str[i + 1].toInt()
            if (hb >= '0'.toInt() && hb <= '9'.toInt()) {
                hbit = hb - '0'.toInt()
            } else if (hb >= 'A'.toInt() && hb <= 'F'.toInt()) {
                hbit = hb - 'A'.toInt() + 10
            } else if (hb >= 'a'.toInt() && hb <= 'f'.toInt()) {
                hbit = hb - 'a'.toInt() + 10
            } else {
                return ""
            }
            if (lb >= '0'.toInt() && lb <= '9'.toInt()) {
                lbit = lb - '0'.toInt()
            } else if (lb >= 'A'.toInt() && lb <= 'F'.toInt()) {
                lbit = lb - 'A'.toInt() + 10
            } else if (lb >= 'a'.toInt() && lb <= 'f'.toInt()) {
                lbit = lb - 'a'.toInt() + 10
            } else {
                return ""
            }
            val uc = (hbit.shl(4) or lbit).toChar()
            sb.append(uc)
            i += 2
        }
        val encryptStr = sb.toString()
        return xorCipher(key, encryptStr)
    }

    fun encryptHex(key: String, str: String): String {
        val cLen = key.length
        val len = str.length
        val sb = StringBuffer()
        for (i in 0 until len) {
            var c = str[i].toInt()
            // Applying each key character in order equals one XOR with their combined value. For
            // example, the key "AB" gives 0x41 xor 0x42 = 0x03, so 'a' (0x61) becomes 0x62 and is
            // written as "62".
            for (j in 0 until cLen) {
                c = c xor key[j].toInt()
            }
            sb.append(String.format("%02X", c))
        }
        return sb.toString()
    }

    fun xorCipher(key: String, str: String): String {
        val cLen = key.length
        val len = str.length
        val sb = StringBuffer()
        for (i in 0 until len) {
            var c = str[i].toInt()
            for (j in 0 until cLen) {
                c = c xor key[j].toInt()
            }
            sb.append(c.toChar())
        }
        return sb.toString()
    }
}
