/*
 * Keeps a list of text entries and deletes every entry whose text starts with a given prefix.
 */
package eng;

import java.util.ArrayList;

public class Data {
    
    ArrayList<String> entries;
    
    public Data() {
        this.entries = new ArrayList<String>();
    }
    
    public void addData(String entry) {
        this.entries.add(entry);
    }
    
    public void removeData(String beginning) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.get(i).startsWith(beginning)) {
                this.entries.remove(i);
                // Steps back after a removal so that the entry shifted into slot i is also
                // checked.
                i--;
            }
        }
    }
}
