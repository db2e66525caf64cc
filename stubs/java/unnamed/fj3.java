// Stand-in for kotlin.text.Regex as a type (DirectoryMediaProvider.IgnoredPathPattern is read through it).
package unnamed;

public interface fj3 {
}
