// Stand-in for the key a library retry helper schedules work for (unknown library; identity only).
package unnamed;

public final class Key {
}
