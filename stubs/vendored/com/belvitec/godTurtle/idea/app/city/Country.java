// Vendored country-picker widget (stand-in): countries with calling codes, named in the device language.
package com.belvitec.godTurtle.idea.app.city;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Country implements CityItem {
    public interface ExceptionCallback {
        void onException(Exception e);
    }

    /** ISO 3166 code : ITU calling code. */
    private static final String CODES = "AD:376,AE:971,AF:93,AG:1268,AI:1264,AL:355,AM:374,AO:244,AR:54,AS:1684,"
            + "AT:43,AU:61,AW:297,AZ:994,BA:387,BB:1246,BD:880,BE:32,BF:226,BG:359,BH:973,BI:257,BJ:229,BM:1441,"
            + "BN:673,BO:591,BR:55,BS:1242,BT:975,BW:267,BY:375,BZ:501,CA:1,CD:243,CF:236,CG:242,CH:41,CI:225,"
            + "CK:682,CL:56,CM:237,CN:86,CO:57,CR:506,CU:53,CV:238,CY:357,CZ:420,DE:49,DJ:253,DK:45,DM:1767,"
            + "DO:1809,DZ:213,EC:593,EE:372,EG:20,ER:291,ES:34,ET:251,FI:358,FJ:679,FM:691,FO:298,FR:33,GA:241,"
            + "GB:44,GD:1473,GE:995,GF:594,GH:233,GI:350,GL:299,GM:220,GN:224,GP:590,GQ:240,GR:30,GT:502,GU:1671,"
            + "GW:245,GY:592,HK:852,HN:504,HR:385,HT:509,HU:36,ID:62,IE:353,IL:972,IN:91,IQ:964,IR:98,IS:354,"
            + "IT:39,JM:1876,JO:962,JP:81,KE:254,KG:996,KH:855,KI:686,KM:269,KN:1869,KP:850,KR:82,KW:965,KY:1345,"
            + "KZ:7,LA:856,LB:961,LC:1758,LI:423,LK:94,LR:231,LS:266,LT:370,LU:352,LV:371,LY:218,MA:212,MC:377,"
            + "MD:373,ME:382,MG:261,MH:692,MK:389,ML:223,MM:95,MN:976,MO:853,MQ:596,MR:222,MS:1664,MT:356,MU:230,"
            + "MV:960,MW:265,MX:52,MY:60,MZ:258,NA:264,NC:687,NE:227,NG:234,NI:505,NL:31,NO:47,NP:977,NR:674,"
            + "NZ:64,OM:968,PA:507,PE:51,PF:689,PG:675,PH:63,PK:92,PL:48,PR:1787,PS:970,PT:351,PW:680,PY:595,"
            + "QA:974,RE:262,RO:40,RS:381,RU:7,RW:250,SA:966,SB:677,SC:248,SD:249,SE:46,SG:65,SI:386,SK:421,"
            + "SL:232,SM:378,SN:221,SO:252,SR:597,SS:211,ST:239,SV:503,SY:963,SZ:268,TC:1649,TD:235,TG:228,TH:66,"
            + "TJ:992,TL:670,TM:993,TN:216,TO:676,TR:90,TT:1868,TV:688,TW:886,TZ:255,UA:380,UG:256,US:1,UY:598,"
            + "UZ:998,VA:379,VC:1784,VE:58,VG:1284,VI:1340,VN:84,VU:678,WS:685,YE:967,YT:262,ZA:27,ZM:260,ZW:263";

    /** GB2312 first code of each pinyin initial (level-1 hanzi), for A B C D E F G H J K L M N O P Q R S T W X Y Z. */
    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public final int code;
    public final String name;
    public final String locale;
    private final String pinyin;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
        this.pinyin = firstLetter(name).toLowerCase(Locale.ROOT) + name;
    }

    /** Every country, named in the default locale. */
    public static List<Country> getAll(@NonNull Context context, @Nullable ExceptionCallback callback) {
        List<Country> list = new ArrayList<>();
        Locale display = Locale.getDefault();
        for (String pair : CODES.split(",")) {
            String[] p = pair.split(":");
            try {
                list.add(new Country(Integer.parseInt(p[1]), new Locale("", p[0]).getDisplayCountry(display), p[0]));
            } catch (RuntimeException e) {
                if (callback != null) callback.onException(e);
            }
        }
        return list;
    }

    /** Upper-case A-Z initial of a Latin or (level-1 GB2312) Chinese name; "#" otherwise. */
    static String firstLetter(String s) {
        if (s == null || s.isEmpty()) return "#";
        char c = s.charAt(0);
        if (c < 0x80) {
            char u = Character.toUpperCase(c);
            return u >= 'A' && u <= 'Z' ? String.valueOf(u) : "#";
        }
        try {
            byte[] b = String.valueOf(c).getBytes("GB2312");
            if (b.length == 2) {
                int gb = (b[0] & 0xff) << 8 | (b[1] & 0xff);
                for (int i = 0; i < GB_LETTERS.length(); i++)
                    if (gb >= GB_BOUNDS[i] && gb < GB_BOUNDS[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
            }
        } catch (UnsupportedEncodingException ignored) {
            // no GB2312 on this runtime
        }
        return "#";
    }

    @NonNull
    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String toString() {
        return name + " +" + code;
    }
}
