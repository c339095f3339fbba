/*
 * Builds fixed, ordered lists of language entries, each pairing a mipmap icon, a display name and
 * a short code string, for callers to show or pick from. Each of the three static methods
 * constructs a fresh ArrayList and fresh LanguageBean objects on every call, so no list or bean is
 * shared between calls. getLanguageBean and getEndVoiceLanguageBean produce the same 28 entries in
 * the same order, while getVoiceLanguageBean produces a four-entry subset. There is no shared
 * state and no required call order.
 */
package com.drarorix.transprj.trans_project.util;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.bean.LanguageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and every member is static, so nothing needs to be instantiated or initialised
 * before use.
 */
public class LanguageDataBean {
    /**
     * Returns the full 28-entry list. Entries are appended in the order written, so each
     * language's index is fixed: zh is 0, en is 1, yue is 2, wyw is 3, jp is 4, and vie is last at
     * 27. Reordering these blocks shifts every later index for any caller that stores or compares
     * positions.
     */
    public static List<LanguageBean> getLanguageBean() {
        // A new list per call, so appending to or removing from the result never changes what the
        // next call returns.
        List<LanguageBean> beans = new ArrayList<>();
        // Every block follows the same pattern of three setters and then add. The icon resource
        // name always matches the code string, such as R.mipmap.zh with "zh". Keep that pairing
        // when adding a language so the icon and the code stay in step.
        LanguageBean languageBean = new LanguageBean();
        languageBean.setImgRes(R.mipmap.zh);
        languageBean.setLaName("中文");
        languageBean.setLaType("zh");
        beans.add(languageBean);

        LanguageBean languageBean2 = new LanguageBean();
        languageBean2.setImgRes(R.mipmap.en);
        languageBean2.setLaName("英语");
        languageBean2.setLaType("en");
        beans.add(languageBean2);

        // yue comes before wyw here and in every list that contains both.
        LanguageBean languageBean3 = new LanguageBean();
        languageBean3.setImgRes(R.mipmap.yue);
        languageBean3.setLaName("粤语");
        languageBean3.setLaType("yue");
        beans.add(languageBean3);

        LanguageBean languageBean4 = new LanguageBean();
        languageBean4.setImgRes(R.mipmap.wyw);
        languageBean4.setLaName("文言文");
        languageBean4.setLaType("wyw");
        beans.add(languageBean4);

        // The variable suffixes do not follow list position: languageBean10 is the fifth entry, at
        // index 4. Count indexes by add order, not by the names.
        LanguageBean languageBean10 = new LanguageBean();
        languageBean10.setImgRes(R.mipmap.jp);
        languageBean10.setLaName("日语");
        languageBean10.setLaType("jp");
        beans.add(languageBean10);

        LanguageBean languageBean15 = new LanguageBean();
        languageBean15.setImgRes(R.mipmap.kor);
        languageBean15.setLaName("韩语");
        languageBean15.setLaType("kor");
        beans.add(languageBean15);

        LanguageBean languageBean11 = new LanguageBean();
        languageBean11.setImgRes(R.mipmap.fra);
        languageBean11.setLaName("法语");
        languageBean11.setLaType("fra");
        beans.add(languageBean11);

        LanguageBean languageBean18 = new LanguageBean();
        languageBean18.setImgRes(R.mipmap.spa);
        languageBean18.setLaName("西班牙语");
        languageBean18.setLaType("spa");
        beans.add(languageBean18);

        LanguageBean languageBean14 = new LanguageBean();
        languageBean14.setImgRes(R.mipmap.th);
        languageBean14.setLaName("泰语");
        languageBean14.setLaType("th");
        beans.add(languageBean14);

        LanguageBean languageBean17 = new LanguageBean();
        languageBean17.setImgRes(R.mipmap.ara);
        languageBean17.setLaName("阿拉伯语");
        languageBean17.setLaType("ara");
        beans.add(languageBean17);

        LanguageBean languageBean19 = new LanguageBean();
        languageBean19.setImgRes(R.mipmap.ru);
        languageBean19.setLaName("俄语");
        languageBean19.setLaType("ru");
        beans.add(languageBean19);

        LanguageBean languageBean20 = new LanguageBean();
        languageBean20.setImgRes(R.mipmap.pt);
        languageBean20.setLaName("葡萄牙语");
        languageBean20.setLaType("pt");
        beans.add(languageBean20);

        LanguageBean languageBean12 = new LanguageBean();
        languageBean12.setImgRes(R.mipmap.de);
        languageBean12.setLaName("德语");
        languageBean12.setLaType("de");
        beans.add(languageBean12);

        LanguageBean languageBean13 = new LanguageBean();
        languageBean13.setImgRes(R.mipmap.it);
        languageBean13.setLaName("意大利语");
        languageBean13.setLaType("it");
        beans.add(languageBean13);


        // el and nl take indexes 14 and 15, right after it at 13. The blank lines around them
        // carry no meaning.
        LanguageBean languageBean22 = new LanguageBean();
        languageBean22.setImgRes(R.mipmap.el);
        languageBean22.setLaName("希腊语");
        languageBean22.setLaType("el");
        beans.add(languageBean22);


        LanguageBean languageBean21 = new LanguageBean();
        languageBean21.setImgRes(R.mipmap.nl);
        languageBean21.setLaName("荷兰语");
        languageBean21.setLaType("nl");
        beans.add(languageBean21);

        // pl through vie fill indexes 16 to 27, twelve entries appended one after another in the
        // order written.
        LanguageBean languageBean31 = new LanguageBean();
        languageBean31.setImgRes(R.mipmap.pl);
        languageBean31.setLaName("波兰语");
        languageBean31.setLaType("pl");
        beans.add(languageBean31);

        LanguageBean languageBean32 = new LanguageBean();
        languageBean32.setImgRes(R.mipmap.bul);
        languageBean32.setLaName("保加利亚语");
        languageBean32.setLaType("bul");
        beans.add(languageBean32);

        LanguageBean languageBean33 = new LanguageBean();
        languageBean33.setImgRes(R.mipmap.est);
        languageBean33.setLaName("爱沙尼亚语");
        languageBean33.setLaType("est");
        beans.add(languageBean33);

        LanguageBean languageBean34 = new LanguageBean();
        languageBean34.setImgRes(R.mipmap.dan);
        languageBean34.setLaName("丹麦语");
        languageBean34.setLaType("dan");
        beans.add(languageBean34);

        LanguageBean languageBean35 = new LanguageBean();
        languageBean35.setImgRes(R.mipmap.fin);
        languageBean35.setLaName("芬兰语");
        languageBean35.setLaType("fin");
        beans.add(languageBean35);

        LanguageBean languageBean36 = new LanguageBean();
        languageBean36.setImgRes(R.mipmap.cs);
        languageBean36.setLaName("捷克语");
        languageBean36.setLaType("cs");
        beans.add(languageBean36);

        LanguageBean languageBean37 = new LanguageBean();
        languageBean37.setImgRes(R.mipmap.rom);
        languageBean37.setLaName("罗马尼亚语");
        languageBean37.setLaType("rom");
        beans.add(languageBean37);

        LanguageBean languageBean23 = new LanguageBean();
        languageBean23.setImgRes(R.mipmap.slo);
        languageBean23.setLaName("斯洛文尼亚语");
        languageBean23.setLaType("slo");
        beans.add(languageBean23);


        // swe and hu take indexes 24 and 25.
        LanguageBean languageBean24 = new LanguageBean();
        languageBean24.setImgRes(R.mipmap.swe);
        languageBean24.setLaName("瑞典语");
        languageBean24.setLaType("swe");
        beans.add(languageBean24);

        LanguageBean languageBean27 = new LanguageBean();
        languageBean27.setImgRes(R.mipmap.hu);
        languageBean27.setLaName("匈牙利语");
        languageBean27.setLaType("hu");
        beans.add(languageBean27);

        // cht sits at index 26, far from zh at index 0. The two are separate entries with
        // different codes and icons, not variants of one entry.
        LanguageBean languageBean16 = new LanguageBean();
        languageBean16.setImgRes(R.mipmap.cht);
        languageBean16.setLaName("繁体中文");
        languageBean16.setLaType("cht");
        beans.add(languageBean16);

        LanguageBean languageBean25 = new LanguageBean();
        languageBean25.setImgRes(R.mipmap.vie);
        languageBean25.setLaName("越南语");
        languageBean25.setLaType("vie");
        beans.add(languageBean25);


        // Every bean in the result has had all three setters called before being added. The size
        // is always 28.
        return beans;

    }

    /**
     * Returns only four entries, zh, en, yue and jp, in that order. wyw is left out here, so jp is
     * index 3 in this list but index 4 in getLanguageBean. An index from one list does not name
     * the same language in the other; match on the code string instead.
     */
    public static List<LanguageBean> getVoiceLanguageBean() {
        List<LanguageBean> beans = new ArrayList<>();
        // The first three blocks are built exactly as in getLanguageBean, but as new objects.
        LanguageBean languageBean = new LanguageBean();
        languageBean.setImgRes(R.mipmap.zh);
        languageBean.setLaName("中文");
        languageBean.setLaType("zh");
        beans.add(languageBean);

        LanguageBean languageBean2 = new LanguageBean();
        languageBean2.setImgRes(R.mipmap.en);
        languageBean2.setLaName("英语");
        languageBean2.setLaType("en");
        beans.add(languageBean2);

        LanguageBean languageBean3 = new LanguageBean();
        languageBean3.setImgRes(R.mipmap.yue);
        languageBean3.setLaName("粤语");
        languageBean3.setLaType("yue");
        beans.add(languageBean3);

        // Same icon, name and code as the jp entry in the full list, built again as a separate
        // object.
        LanguageBean languageBean10 = new LanguageBean();
        languageBean10.setImgRes(R.mipmap.jp);
        languageBean10.setLaName("日语");
        languageBean10.setLaType("jp");
        beans.add(languageBean10);


        // The size is always 4.
        return beans;

    }

    /**
     * Builds the same 28 entries as getLanguageBean, with identical icons, names, codes and order,
     * but through its own copy of the code. A language added to or removed from one method is not
     * reflected in the other unless it is edited in both.
     */
    public static List<LanguageBean> getEndVoiceLanguageBean() {

        // Independent list and bean objects, so results of this method and of getLanguageBean can
        // be held at once without edits to one touching the other.
        List<LanguageBean> beans = new ArrayList<>();
        LanguageBean languageBean = new LanguageBean();
        languageBean.setImgRes(R.mipmap.zh);
        languageBean.setLaName("中文");
        languageBean.setLaType("zh");
        beans.add(languageBean);

        LanguageBean languageBean2 = new LanguageBean();
        languageBean2.setImgRes(R.mipmap.en);
        languageBean2.setLaName("英语");
        languageBean2.setLaType("en");
        beans.add(languageBean2);

        LanguageBean languageBean3 = new LanguageBean();
        languageBean3.setImgRes(R.mipmap.yue);
        languageBean3.setLaName("粤语");
        languageBean3.setLaType("yue");
        beans.add(languageBean3);

        // Unlike getVoiceLanguageBean, this list keeps wyw at index 3, so indexes here match
        // getLanguageBean one for one.
        LanguageBean languageBean4 = new LanguageBean();
        languageBean4.setImgRes(R.mipmap.wyw);
        languageBean4.setLaName("文言文");
        languageBean4.setLaType("wyw");
        beans.add(languageBean4);

        LanguageBean languageBean10 = new LanguageBean();
        languageBean10.setImgRes(R.mipmap.jp);
        languageBean10.setLaName("日语");
        languageBean10.setLaType("jp");
        beans.add(languageBean10);

        LanguageBean languageBean15 = new LanguageBean();
        languageBean15.setImgRes(R.mipmap.kor);
        languageBean15.setLaName("韩语");
        languageBean15.setLaType("kor");
        beans.add(languageBean15);

        LanguageBean languageBean11 = new LanguageBean();
        languageBean11.setImgRes(R.mipmap.fra);
        languageBean11.setLaName("法语");
        languageBean11.setLaType("fra");
        beans.add(languageBean11);

        LanguageBean languageBean18 = new LanguageBean();
        languageBean18.setImgRes(R.mipmap.spa);
        languageBean18.setLaName("西班牙语");
        languageBean18.setLaType("spa");
        beans.add(languageBean18);

        LanguageBean languageBean14 = new LanguageBean();
        languageBean14.setImgRes(R.mipmap.th);
        languageBean14.setLaName("泰语");
        languageBean14.setLaType("th");
        beans.add(languageBean14);

        LanguageBean languageBean17 = new LanguageBean();
        languageBean17.setImgRes(R.mipmap.ara);
        languageBean17.setLaName("阿拉伯语");
        languageBean17.setLaType("ara");
        beans.add(languageBean17);

        LanguageBean languageBean19 = new LanguageBean();
        languageBean19.setImgRes(R.mipmap.ru);
        languageBean19.setLaName("俄语");
        languageBean19.setLaType("ru");
        beans.add(languageBean19);

        LanguageBean languageBean20 = new LanguageBean();
        languageBean20.setImgRes(R.mipmap.pt);
        languageBean20.setLaName("葡萄牙语");
        languageBean20.setLaType("pt");
        beans.add(languageBean20);

        LanguageBean languageBean12 = new LanguageBean();
        languageBean12.setImgRes(R.mipmap.de);
        languageBean12.setLaName("德语");
        languageBean12.setLaType("de");
        beans.add(languageBean12);

        LanguageBean languageBean13 = new LanguageBean();
        languageBean13.setImgRes(R.mipmap.it);
        languageBean13.setLaName("意大利语");
        languageBean13.setLaType("it");
        beans.add(languageBean13);


        LanguageBean languageBean22 = new LanguageBean();
        languageBean22.setImgRes(R.mipmap.el);
        languageBean22.setLaName("希腊语");
        languageBean22.setLaType("el");
        beans.add(languageBean22);


        LanguageBean languageBean21 = new LanguageBean();
        languageBean21.setImgRes(R.mipmap.nl);
        languageBean21.setLaName("荷兰语");
        languageBean21.setLaType("nl");
        beans.add(languageBean21);

        LanguageBean languageBean31 = new LanguageBean();
        languageBean31.setImgRes(R.mipmap.pl);
        languageBean31.setLaName("波兰语");
        languageBean31.setLaType("pl");
        beans.add(languageBean31);

        LanguageBean languageBean32 = new LanguageBean();
        languageBean32.setImgRes(R.mipmap.bul);
        languageBean32.setLaName("保加利亚语");
        languageBean32.setLaType("bul");
        beans.add(languageBean32);

        LanguageBean languageBean33 = new LanguageBean();
        languageBean33.setImgRes(R.mipmap.est);
        languageBean33.setLaName("爱沙尼亚语");
        languageBean33.setLaType("est");
        beans.add(languageBean33);

        LanguageBean languageBean34 = new LanguageBean();
        languageBean34.setImgRes(R.mipmap.dan);
        languageBean34.setLaName("丹麦语");
        languageBean34.setLaType("dan");
        beans.add(languageBean34);

        LanguageBean languageBean35 = new LanguageBean();
        languageBean35.setImgRes(R.mipmap.fin);
        languageBean35.setLaName("芬兰语");
        languageBean35.setLaType("fin");
        beans.add(languageBean35);

        LanguageBean languageBean36 = new LanguageBean();
        languageBean36.setImgRes(R.mipmap.cs);
        languageBean36.setLaName("捷克语");
        languageBean36.setLaType("cs");
        beans.add(languageBean36);

        LanguageBean languageBean37 = new LanguageBean();
        languageBean37.setImgRes(R.mipmap.rom);
        languageBean37.setLaName("罗马尼亚语");
        languageBean37.setLaType("rom");
        beans.add(languageBean37);

        LanguageBean languageBean23 = new LanguageBean();
        languageBean23.setImgRes(R.mipmap.slo);
        languageBean23.setLaName("斯洛文尼亚语");
        languageBean23.setLaType("slo");
        beans.add(languageBean23);


        LanguageBean languageBean24 = new LanguageBean();
        languageBean24.setImgRes(R.mipmap.swe);
        languageBean24.setLaName("瑞典语");
        languageBean24.setLaType("swe");
        beans.add(languageBean24);

        LanguageBean languageBean27 = new LanguageBean();
        languageBean27.setImgRes(R.mipmap.hu);
        languageBean27.setLaName("匈牙利语");
        languageBean27.setLaType("hu");
        beans.add(languageBean27);

        LanguageBean languageBean16 = new LanguageBean();
        languageBean16.setImgRes(R.mipmap.cht);
        languageBean16.setLaName("繁体中文");
        languageBean16.setLaType("cht");
        beans.add(languageBean16);

        LanguageBean languageBean25 = new LanguageBean();
        languageBean25.setImgRes(R.mipmap.vie);
        languageBean25.setLaName("越南语");
        languageBean25.setLaType("vie");
        beans.add(languageBean25);


        // The size is always 28, the same as getLanguageBean.
        return beans;
    }
}
