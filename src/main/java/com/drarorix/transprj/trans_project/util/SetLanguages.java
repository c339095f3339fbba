/*
 * Supplies the Chinese display names of 28 languages for picker lists, plus a one-item "翻译为:"
 * label list, and converts between those names and short language codes. setlanguagesData1 and
 * setlanguagesData3 build the same 28 names in the same order. RetrunLanguagesType turns a name
 * into its code, and RetrunLanguagesName and RetrunLanguagesNameVoice turn a code back into a
 * name. For every listed name the round trip returns the same name: for example, "日语" gives "jp",
 * which gives "日语". Each list method builds a fresh ArrayList on every call, so callers can change
 * their copy without affecting later calls.
 */
package com.drarorix.transprj.trans_project.util;

import java.util.ArrayList;
import java.util.List;

/*************************获取语言类型*************************/

public class SetLanguages {


    /***********返回翻译源语言列表*************/

    public static List<String> setlanguagesData1() {
        // Every entry here has a matching case in RetrunLanguagesType. A name added here without a
        // case there would quietly convert to "zh".
        List<String> datas = new ArrayList<String>();
        datas.add("中文");
        datas.add("英语");
        datas.add("粤语");
        datas.add("文言文");
        datas.add("日语");
        datas.add("韩语");
        datas.add("法语");
        datas.add("西班牙语");
        datas.add("泰语");
        datas.add("葡萄牙语");
        datas.add("德语");
        datas.add("意大利语");
        datas.add("希腊语");
        datas.add("荷兰语");
        datas.add("波兰语");
        datas.add("保加利亚语");
        datas.add("爱沙尼亚语");
        datas.add("丹麦语");
        datas.add("芬兰语");
        datas.add("捷克语");
        datas.add("罗马尼亚语");
        datas.add("斯洛文尼亚语");
        datas.add("瑞典语");
        datas.add("匈牙利语");
        // Traditional Chinese is a separate entry with its own code "cht", distinct from "中文",
        // which maps to "zh".
        datas.add("繁体中文");
        datas.add("越南语");
        datas.add("俄语");
        datas.add("阿拉伯语");

        return datas;
    }

    /***********返回“翻译为”提示文本列表*************/

    public static List<String> setlanguagesData2() {
        // A single-element list, so any list bound to it shows exactly one fixed item.
        List<String> datas = new ArrayList<String>();
        datas.add("翻译为:");
        return datas;
    }


    /***********返回目标语言列表*************/

    public static List<String> setlanguagesData3() {
        // Built independently of setlanguagesData1 but with identical content and order, so the
        // source and target lists stay parallel only while both are edited together.
        List<String> datas = new ArrayList<String>();
        datas.add("中文");
        datas.add("英语");
        datas.add("粤语");
        datas.add("文言文");
        datas.add("日语");
        datas.add("韩语");
        datas.add("法语");
        datas.add("西班牙语");
        datas.add("泰语");
        datas.add("葡萄牙语");
        datas.add("德语");
        datas.add("意大利语");
        datas.add("希腊语");
        datas.add("荷兰语");
        datas.add("波兰语");
        datas.add("保加利亚语");
        datas.add("爱沙尼亚语");
        datas.add("丹麦语");
        datas.add("芬兰语");
        datas.add("捷克语");
        datas.add("罗马尼亚语");
        datas.add("斯洛文尼亚语");
        datas.add("瑞典语");
        datas.add("匈牙利语");
        datas.add("繁体中文");
        datas.add("越南语");
        datas.add("俄语");
        datas.add("阿拉伯语");

        return datas;
    }


    /**
     * The name must match a case label exactly. Passing null makes the String switch throw a
     * NullPointerException.
     */
    public static String RetrunLanguagesType(String str) {      //返回语言种类，未知时为中文
        // Starting at "zh" makes every unmatched name fall back to Chinese; for example, "拉丁语"
        // returns "zh".
        String s1 = "zh";
        switch (str){

            case "中文": s1 = "zh";
                break;
            case "英语": s1 = "en";
                break;
            case "粤语": s1 = "yue";
                break;
            case "文言文": s1 = "wyw";
                break;
            case "日语": s1 = "jp";
                break;
            case "韩语": s1 = "kor";
                break;
            case "法语": s1 = "fra";
                break;
            case "西班牙语": s1 = "spa";
                break;
            case "泰语": s1 = "th";
                break;
            case "葡萄牙语": s1 = "pt";
                break;
            case "德语": s1 = "de";
                break;
            case "意大利语": s1 = "it";
                break;
            case "希腊语": s1 = "el";
                break;
            case "荷兰语": s1 = "nl";
                break;
            case "波兰语": s1 = "pl";
                break;
            case "保加利亚语": s1 = "bul";
                break;
            case "爱沙尼亚语": s1 = "est";
                break;
            case "丹麦语": s1 = "dan";
                break;
            case "芬兰语": s1 = "fin";
                break;
            case "捷克语": s1 = "cs";
                break;
            case "罗马尼亚语": s1 = "rom";
                break;
            case "斯洛文尼亚语": s1 = "slo";
                break;
            case "瑞典语": s1 = "swe";
                break;
            case "匈牙利语": s1 = "hu";
                break;
            // The code differs from the one for simplified Chinese, so the two Chinese entries
            // translate differently.
            case "繁体中文": s1 = "cht";
                break;
            case "越南语": s1 = "vie";
                break;
            case "俄语": s1 = "ru";
                break;
            case "阿拉伯语": s1 = "ara";
                break;
            // Nothing is reassigned here, so the preset "zh" is returned.
            default:
                break;
        }
        return s1;

    }


    /**
     * Inverse of RetrunLanguagesType for the 28 listed codes. Passing null throws a
     * NullPointerException from the String switch.
     */
    public static String RetrunLanguagesName(String str) {      //返回语言名称
        // Every branch assigns s1, so this empty initial value is never returned.
        String s1 = "";


        switch (str){

            case  "zh": s1 = "中文";
                break;
            case "en": s1 = "英语";
                break;
            case "yue": s1 = "粤语";
                break;
            case "wyw": s1 = "文言文";
                break;
            case "jp": s1 = "日语";
                break;
            case "kor": s1 = "韩语";
                break;
            case "fra": s1 = "法语";
                break;
            case "spa": s1 = "西班牙语";
                break;
            case "th": s1 = "泰语";
                break;
            case "pt": s1 = "葡萄牙语";
                break;
            case "de": s1 = "德语";
                break;
            case "it": s1 = "意大利语";
                break;
            case "el": s1 = "希腊语";
                break;
            case "nl": s1 = "荷兰语";
                break;
            case "pl": s1 = "波兰语";
                break;
            case "bul": s1 = "保加利亚语";
                break;
            case "est": s1 = "爱沙尼亚语";
                break;
            case "dan": s1 = "丹麦语";
                break;
            case "fin": s1 = "芬兰语";
                break;
            case "cs": s1 = "捷克语";
                break;
            case "rom": s1 = "罗马尼亚语";
                break;
            case "slo": s1 = "斯洛文尼亚语";
                break;
            case "swe": s1 = "瑞典语";
                break;
            case "hu": s1 = "匈牙利语";
                break;
            case "cht": s1 = "繁体中文";
                break;
            case "vie": s1 = "越南语";
                break;
            case "ru": s1 = "俄语";
                break;
            case "ara": s1 = "阿拉伯语";
                break;
            // "auto" is handled only in this method and yields a label that is in neither list.
            // RetrunLanguagesType has no case for "自动检测", so converting it back gives "zh".
            case "auto": s1 = "自动检测";
                break;
            default:
                // Unknown codes yield "英文", which differs from the list entry "英语". Feeding it
                // back into RetrunLanguagesType therefore gives "zh", not "en".
                s1 = "英文";
                break;
        }

        return s1;

    }



    /**
     * Same code-to-name mapping as RetrunLanguagesName except that there is no "auto" case, so
     * "auto" falls through to the default here.
     */
    public static String RetrunLanguagesNameVoice(String str) {      //返回语言名称


        String s1 = "";

        switch (str){

            case  "zh": s1 = "中文";
                break;
            case "en": s1 = "英语";
                break;
            case "yue": s1 = "粤语";
                break;
            case "wyw": s1 = "文言文";
                break;
            case "jp": s1 = "日语";
                break;
            case "kor": s1 = "韩语";
                break;
            case "fra": s1 = "法语";
                break;
            case "spa": s1 = "西班牙语";
                break;
            case "th": s1 = "泰语";
                break;
            case "pt": s1 = "葡萄牙语";
                break;
            case "de": s1 = "德语";
                break;
            case "it": s1 = "意大利语";
                break;
            case "el": s1 = "希腊语";
                break;
            case "nl": s1 = "荷兰语";
                break;
            case "pl": s1 = "波兰语";
                break;
            case "bul": s1 = "保加利亚语";
                break;
            case "est": s1 = "爱沙尼亚语";
                break;
            case "dan": s1 = "丹麦语";
                break;
            case "fin": s1 = "芬兰语";
                break;
            case "cs": s1 = "捷克语";
                break;
            case "rom": s1 = "罗马尼亚语";
                break;
            case "slo": s1 = "斯洛文尼亚语";
                break;
            case "swe": s1 = "瑞典语";
                break;
            case "hu": s1 = "匈牙利语";
                break;
            case "cht": s1 = "繁体中文";
                break;
            case "vie": s1 = "越南语";
                break;
            case "ru": s1 = "俄语";
                break;
            case "ara": s1 = "阿拉伯语";
                break;
            default:
                // Any unmatched code, including "auto", returns "英文".
                s1 = "英文";
                break;
        }

        return s1;

    }




}
