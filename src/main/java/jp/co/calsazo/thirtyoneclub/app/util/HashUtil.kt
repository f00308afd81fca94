/*
 * Computes a lowercase hexadecimal MD5 digest of a string. hashMd5 hashes the string's UTF-8 bytes
 * (Kotlin's default for toByteArray) and passes the raw 16-byte digest to hashByteToString, which
 * renders it as 32 characters. If the platform has no MD5 provider, the stack trace is printed and
 * an empty string is returned.
 */
package jp.co.calsazo.thirtyoneclub.app.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * ハッシュ関連ユーティリティ
 */
class HashUtil {
    /**
     * MD5 ハッシュ
     * @param value ハッシュ化したい文字列
     * @return ハッシュ値
     */
    fun hashMd5(value: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(value.toByteArray())
            val hashByte = md.digest()
            hashByteToString(hashByte)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private fun hashByteToString(hashByte: ByteArray): String {
        val stringBuffer = StringBuffer()
        // Each byte is masked to 0..255, and values below 16 get a leading zero so every byte
        // yields two characters: 0x0A becomes "0a" rather than "a".
        hashByte.indices.forEach { i ->
            if (hashByte[i].toInt() and 0xFF < 16) {
                val hex = Integer.toHexString(0xFF and hashByte[i].toInt())
                stringBuffer.append("0$hex")
            } else {
                stringBuffer.append(Integer.toHexString(0xFF and hashByte[i].toInt()))
            }
        }
        return stringBuffer.toString()
    }
}
