/*
 * Turns byte arrays, digit strings and text into base-900 codeword values, each appended to a
 * StringBuilder as one char. Bytes go six at a time into five codewords, and digits go through
 * BigInteger in groups of up to 44. Text is mapped to values below 30 in one of four submodes, and
 * those values are then packed in pairs. The index tables filled by the static block are what
 * encodeText uses to find mixed and punctuation values. encodeText returns its last submode so
 * that it can be passed back in as n3.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCodec {
    public static final byte[] textAlphabet = {};
    public static final byte[] punctAlphabet = {};
    /**
     * Indexed by character code 0 to 127; it holds the character's position in textAlphabet, or
     * -1.
     */
    public static final byte[] textIndex = new byte[128];
    public static final byte[] punctIndex = new byte[128];
    public static final Charset LATIN1_CHARSET = StandardCharsets.ISO_8859_1;

    // Reverse lookup tables from character to alphabet position, -1 where absent.
    static {
        Arrays.fill(textIndex, (byte) -1);

        int index;
        byte ch;
        for (index = 0; index < textAlphabet.length; ++index) {
            ch = textAlphabet[index];
            // Bytes of 128 and above are negative in Java and are skipped, which keeps every index
            // into the 128-entry tables in range; zero is skipped as well.
            if (ch > 0) {
                textIndex[ch] = (byte) index;
            }
        }

        Arrays.fill(punctIndex, (byte) -1);

        for (index = 0; index < punctAlphabet.length; ++index) {
            ch = punctAlphabet[index];
            if (ch > 0) {
                punctIndex[ch] = (byte) index;
            }
        }

    }

    // Packs each run of 6 bytes into 5 base-900 codewords; leftover bytes are written one per codeword.
    public static void encodeBytes(byte[] bArray, int n, int n2, StringBuilder sb) {
        // The leading codeword is chosen by case: one value when a single byte is sent with n2
        // equal to 0, another when n is a multiple of 6, and a third otherwise.
        if (n == 1 && n2 == 0) {
            sb.append('\u0391');
        } else if (n % 6 == 0) {
            sb.append('\u039c');
        } else {
            sb.append('\u0385');
        }

        int index = 0;
        char[] buf = new char[5];
        long val;
        if (n >= 6) {
            while(n - index >= 6) {
                val = 0L;

                int i;
                for(i = 0; i < 6; ++i) {
                    // Six bytes form a 48-bit number below 2^48 = 281474976710656, which is less
                    // than 900^5 = 590490000000000, so five base-900 digits always hold it.
                    val *= 256L;
                    val += (long)(255 & bArray[index + i]);
                }

                // Digits come out least significant first, so the next loop writes buf backwards.
                for(i = 0; i < 5; ++i) {
                    buf[i] = (char)((int)(val % 900L));
                    val /= 900L;
                }

                for(i = buf.length - 1; i >= 0; --i) {
                    sb.append(buf[i]);
                }

                index += 6;
            }
        }

        // The 1 to 5 leftover bytes, for example the last 2 when n is 8, each become one codeword
        // equal to the byte value.
        while(index < n) {
            sb.append((char)(255 & bArray[index++]));
        }

    }

    // Converts groups of up to 44 digits, prefixed with "1", into base-900 codewords.
    public static void encodeNumeric(int n, int n2, String string, StringBuilder sb) {
        // n is the start offset into string and n2 is the number of digits to encode.
        StringBuilder sb2 = new StringBuilder(n2 / 3 + 1);
        BigInteger bigInteger = BigInteger.valueOf(900L);
        BigInteger bigInteger2 = BigInteger.valueOf(0L);

        int count;
        for(int index = 0; index < n2; index += count) {
            sb2.setLength(0);
            count = Math.min(44, n2 - index);
            // The leading 1 preserves leading zeros: "007" becomes 1007, which gives remainders
            // 107 then 1, appended in the order 1, 107.
            String numStr = '1' + string.substring(n + index, n + index + count);
            BigInteger bigInt = new BigInteger(numStr);

            while(true) {
                // Repeated mod and divide collect the base-900 digits low first until the quotient
                // is zero, and then the inner loop appends them in reverse.
                sb2.append((char)bigInt.mod(bigInteger).intValue());
                bigInt = bigInt.divide(bigInteger);
                if (bigInt.equals(bigInteger2)) {
                    for(int i = sb2.length() - 1; i >= 0; --i) {
                        sb.append(sb2.charAt(i));
                    }
                    break;
                }
            }
        }

    }

    // Text encoding with submodes 0 (upper), 1 (lower), 2 (mixed) and 3 (punctuation);
    // values are paired into codewords and the final submode is returned.
    public static int encodeText(String string, int n, int n2, StringBuilder sb, int n3) {
        StringBuilder sb2 = new StringBuilder(n2);
        int n4 = 0;
        char ch;
        while(true) {
            // n is the start offset, n2 the character count and n3 the current submode; n4 counts
            // the characters consumed so far.
            ch = string.charAt(n + n4);
            if (n3 != 0) {
                int index;
                if (n3 == 1) {
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            sb2.append('\u001a');
                        } else {
                            index = ch - 97;
                            sb2.append((char)index);
                        }
                    } else if (isUpperOrSpace(ch)) {
                        sb2.append('\u001b');
                        index = ch - 65;
                        sb2.append((char)index);
                    } else {
                        // A character from the mixed table latches into submode 2 with 28; any
                        // other character is shifted into punctuation with 29 for that one
                        // character only.
                        index = textIndex[ch];
                        if (index != -1) {
                            sb2.append('\u001c');
                            sb2.append((char)index);
                            n3 = 2;
                        } else {
                            sb2.append('\u001d');
                            sb2.append((char)punctIndex[ch]);
                        }
                    }
                } else if (n3 == 2) {
                    index = textIndex[ch];
                    if (index != -1) {
                        sb2.append((char)index);
                    } else if (isUpperOrSpace(ch)) {
                        // continue skips the n4 increment, so after this latch the same character
                        // is encoded again under the new submode.
                        sb2.append('\u001c');
                        n3 = 0;
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        sb2.append('\u001b');
                        n3 = 1;
                        continue;
                    } else if (n + n4 + 1 < n2 && punctIndex[string.charAt(n + n4 + 1)] != -1) {
                        sb2.append('\u0019');
                        n3 = 3;
                        continue;
                    } else {
                        sb2.append('\u001d');
                        sb2.append((char)punctIndex[ch]);
                    }
                } else if (punctIndex[ch] == -1) {
                    sb2.append('\u001d');
                    n3 = 0;
                    continue;
                } else {
                    sb2.append((char)punctIndex[ch]);
                }
            } else if (isUpperOrSpace(ch)) {
                if (ch == ' ') {
                    sb2.append('\u001a');
                } else {
                    sb2.append((char)(ch - 65));
                }
            } else if (isLowerOrSpace(ch)) {
                sb2.append('\u001b');
                n3 = 1;
                continue;
            } else if (textIndex[ch] != -1) {
                sb2.append('\u001c');
                n3 = 2;
                continue;
            } else {
                sb2.append('\u001d');
                sb2.append((char)punctIndex[ch]);
            }
            if (++n4 >= n2) {
                int n5 = sb2.length();
                int n6 = 0;

                // Every value is below 30, so each pair a, b packs into a*30+b, which is below
                // 900; for example, uppercase "AB" gives 0 and 1, which pack to 1.
                for(int index = 0; index < n5; ++index) {
                    if (index % 2 != 0) {
                        n6 = n6 * 30 + sb2.charAt(index);
                        sb.append((char)n6);
                    } else {
                        n6 = sb2.charAt(index);
                    }
                }

                // An odd count is padded with 29, so a lone "A" becomes 0*30+29 = 29.
                if (n5 % 2 != 0) {
                    sb.append((char)(n6 * 30 + 29));
                }

                return n3;
            }
        }
    }

    /**
     * Both predicates accept space, so in submode 1 a space takes the lowercase branch and emits
     * 26 instead of a shift.
     */
    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || ch >= 'a' && ch <= 'z';
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || ch >= 'A' && ch <= 'Z';
    }
}
