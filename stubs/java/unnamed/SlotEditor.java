// Stand-in for Compose runtime's SlotWriter (renamed): a cursor over slot groups that operations advance.
package unnamed;

public class SlotEditor {
    public int currentGroup;

    public void advance() {
        currentGroup++;
    }
}
