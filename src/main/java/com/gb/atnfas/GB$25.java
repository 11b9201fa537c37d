package com.gb.atnfas;

import android.view.View;
import android.widget.ListView;

class GB$25 implements View.OnClickListener {
final ListView listView;
final View header;
 GB$25(ListView listView, View header) {
       super();
       this.listView = listView;
       this.header = header;
        }

        /**
         * Only removes the header. Unlike GB$18, no flag is stored.
         */
        public void onClick (View view){
            this.listView.removeHeaderView(this.header);
        }
    }
