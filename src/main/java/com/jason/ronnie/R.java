package com.jason.ronnie;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int ad=0x7f060001;
        public static final int aintmessinaround=0x7f060005;
        public static final int aintnobodyelsedodis=0x7f060006;
        public static final int aintnothintoitbuttodoit=0x7f060007;
        public static final int auuuugh=0x7f060008;
        public static final int cornbread=0x7f060009;
        public static final int cornbreadoverhere=0x7f06000a;
        public static final int eatintime=0x7f06000b;
        public static final int everybodywannabe=0x7f06000c;
        public static final int itsonnow=0x7f06000d;
        public static final int lightweightnothinbutapeanut=0x7f06000e;
        public static final int lightweightthree=0x7f06000f;
        public static final int lightweighttwo=0x7f060010;
        public static final int linearlayout1=0x7f060000;
        public static final int mega=0x7f060004;
        public static final int scrollview1=0x7f060002;
        public static final int tablelayout1=0x7f060003;
        public static final int thatwassuperheavy=0x7f060011;
        public static final int timetoputthatsecret=0x7f060012;
        public static final int timetoshowyouhow=0x7f060013;
        public static final int twothousandpound=0x7f060014;
        public static final int whaoo=0x7f060015;
        public static final int whoolightweightbaby=0x7f060016;
        public static final int whoooo=0x7f060017;
        public static final int whooooooooo=0x7f060018;
        public static final int whoowhoowhoo=0x7f060019;
        public static final int yeaaaappp=0x7f06001a;
        public static final int yeabuddygottagetget=0x7f06001b;
        public static final int yeabuddyletsdodiss=0x7f06001c;
        public static final int yeahbuddy=0x7f06001e;
        public static final int yeahbuddylightweight=0x7f06001d;
        public static final int yepyepyep=0x7f06001f;
        public static final int yoyoyo=0x7f060020;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int aintmessinaround=0x7f040000;
        public static final int aintnobodyelsedodis=0x7f040001;
        public static final int aintnothintoitbuttodoit=0x7f040002;
        public static final int auuuugh=0x7f040003;
        public static final int cornbread=0x7f040004;
        public static final int cornbreadoverhere=0x7f040005;
        public static final int eatintime=0x7f040006;
        public static final int evertbodywannabeabody=0x7f040007;
        public static final int evertbodywannabeabodybuilder=0x7f040008;
        public static final int itsonnow=0x7f040009;
        public static final int lightweightnothinbutapeanut=0x7f04000a;
        public static final int lightweightthree=0x7f04000b;
        public static final int lightweighttwo=0x7f04000c;
        public static final int thatwassuperheavy=0x7f04000d;
        public static final int timetoputthatsecretweaponon=0x7f04000e;
        public static final int timetoshowyouhowdisgoingbedone=0x7f04000f;
        public static final int twothousandpoundlegpress=0x7f040010;
        public static final int whaoo=0x7f040011;
        public static final int whoolightweightbaby=0x7f040012;
        public static final int whoooo=0x7f040013;
        public static final int whooooooooo=0x7f040014;
        public static final int whoowhoowhoo=0x7f040015;
        public static final int yeaaaappp=0x7f040016;
        public static final int yeabuddygottagetget=0x7f040017;
        public static final int yeabuddyletsdodiss=0x7f040018;
        public static final int yeabuddylightweightaintnothinbutapeanut=0x7f040019;
        public static final int yeahbuddy=0x7f04001a;
        public static final int yeahbuddymegamix=0x7f04001b;
        public static final int yepyepyep=0x7f04001c;
        public static final int yoyoyo=0x7f04001d;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a com_admob_android_ads_AdView.
         * @see #com_admob_android_ads_AdView_backgroundColor
         * @see #com_admob_android_ads_AdView_keywords
         * @see #com_admob_android_ads_AdView_primaryTextColor
         * @see #com_admob_android_ads_AdView_refreshInterval
         * @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
}
