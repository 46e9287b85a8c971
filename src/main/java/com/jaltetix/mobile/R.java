package com.jaltetix.mobile;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034208;
        public static int purple_200 = 2131034843;
        public static int purple_500 = 2131034844;
        public static int purple_700 = 2131034845;
        public static int teal_200 = 2131034858;
        public static int teal_700 = 2131034859;
        public static int white = 2131034862;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int delete_icon = 2131165314;
        public static int edit_icon = 2131165320;
        public static int hintergrund = 2131165321;
        public static int ic_close_icon = 2131165331;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int ic_open_icon = 2131165342;

        private drawable() {
        }
    }

    public static final class id {
        public static int AblaufcalendarView = 2131230721;
        public static int FirstFragment = 2131230726;
        public static int Info = 2131230727;
        public static int SecondFragment = 2131230735;
        public static int Version = 2131230738;
        public static int action_FirstFragment_to_SecondFragment = 2131230776;
        public static int action_SecondFragment_to_FirstFragment = 2131230777;
        public static int action_settings = 2131230794;
        public static int button2 = 2131230827;
        public static int button3 = 2131230828;
        public static int buttonAblaufAccept = 2131230829;
        public static int buttonAblaufabrechen = 2131230830;
        public static int buttonBack = 2131230831;
        public static int buttonDeleteAccept = 2131230832;
        public static int buttonDeleteabrechen = 2131230833;
        public static int buttonDownload = 2131230834;
        public static int buttonEditAccept = 2131230835;
        public static int buttonEditabrechen = 2131230836;
        public static int buttonNeuNameAccept = 2131230837;
        public static int buttonNeuNameabrechen = 2131230838;
        public static int buttonVersionclose = 2131230840;
        public static int buttonVersionweiter = 2131230841;
        public static int button_first = 2131230842;
        public static int button_second = 2131230843;
        public static int buttonaddAccept = 2131230844;
        public static int buttonaddabrechen = 2131230845;
        public static int edit_Email = 2131230918;
        public static int edit_passwort = 2131230919;
        public static int editlocationName = 2131230922;
        public static int emailtext = 2131230924;
        public static int fab = 2131230933;
        public static int imageDelete = 2131230972;
        public static int imageEdit = 2131230973;
        public static int linearLayout = 2131230992;
        public static int locationText = 2131230996;
        public static int locationadd = 2131230997;
        public static int login = 2131230998;
        public static int nav_graph = 2131231061;
        public static int nav_host_fragment_content_main = 2131231063;
        public static int newProduktName = 2131231074;
        public static int passwort_lost = 2131231110;
        public static int produktadd = 2131231119;
        public static int radioButtonja = 2131231123;
        public static int radioButtonnein = 2131231124;
        public static int recyclerViewLocation = 2131231127;
        public static int register = 2131231128;
        public static int relativeLayout = 2131231129;
        public static int relativeLayout1 = 2131231130;
        public static int relativeLayout2 = 2131231131;
        public static int showName = 2131231169;
        public static int showTime = 2131231170;
        public static int textProduktName = 2131231223;
        public static int textView = 2131231228;
        public static int textView2 = 2131231229;
        public static int textView3 = 2131231230;
        public static int textView_Email = 2131231231;
        public static int textView_passwort = 2131231232;
        public static int textlocationName = 2131231242;
        public static int textname = 2131231243;
        public static int textview_first = 2131231244;
        public static int textview_second = 2131231245;
        public static int toolbar = 2131231251;

        private id() {
        }
    }

    public static final class layout {
        public static int ablaufdatumset = 2131427356;
        public static int activity_main = 2131427357;
        public static int content_main = 2131427358;
        public static int fragment_first = 2131427375;
        public static int fragment_second = 2131427376;
        public static int location = 2131427379;
        public static int locationdelete = 2131427380;
        public static int locationedit = 2131427381;
        public static int locationlist = 2131427382;
        public static int locatonadd = 2131427383;
        public static int login = 2131427384;
        public static int neuproduktname = 2131427436;
        public static int produkt = 2131427443;
        public static int produktdelete = 2131427444;
        public static int produktlist = 2131427445;
        public static int versionpasst = 2131427450;
        public static int versionpasstnicht = 2131427451;
        public static int versionsdialog = 2131427452;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int action_settings = 2131886107;
        public static int app_name = 2131886109;
        public static int first_fragment_label = 2131886136;
        public static int lorem_ipsum = 2131886149;
        public static int next = 2131886252;
        public static int previous = 2131886258;
        public static int second_fragment_label = 2131886263;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogTheme = 2131951618;
        public static int Theme_JalteTix = 2131952168;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
