/*
 * Turns a release file or folder name into a ParsedRelease of title, year, quality, season,
 * episode and a series flag. parseRelease keeps the last path segment, drops a listed extension
 * and turns separators into spaces. It then applies the static regexes in turn: the TV tag,
 * resolution, season and episode, and a fallback year. Each marker's start offset becomes a cut
 * point, and the title is the text before the earliest one, cleaned and trimmed. The other public
 * methods reuse these sets and patterns, or parseRelease itself.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ReleaseParser {
  /**
   * These sets are matched against normalizeKey output, which is lowercase and has no dot, so
   * entries must be written that way.
   */
  public static final Set stopWords = SetsKt.setOf(new String[]{
      "", "", "", "", "", "", "", "", "", "", "", ""
  });

  public static final Set containerExtensions = SetsKt.setOf(new String[]{
      "", "", "", ""
  });

  public static final Set imageExtensions = SetsKt.setOf(new String[]{
      "jpg", "jpeg", "png", ""
  });

  public static final Regex blankPattern;

  public static final Regex tvSeriesPattern;

  public static final Regex seasonEpisodePattern;

  public static final Regex altSeasonEpisodePattern;

  public static final Regex seasonOnlyPattern;

  public static final Regex parenYearPattern;

  public static final Regex yearPattern;

  public static final Regex resolutionPattern;

  public static final Regex qualityTagPattern;

  public static final Regex junkPattern;

  public static final Regex yearOnlyPattern;

  /**
   * Returns the lowercased text after the last dot, or nothing when there is no dot: "Movie.MKV"
   * gives "mkv".
   */
  public static String normalizeKey(String input) {
      input.getClass();
      String extension = StringsKt.substringAfterLast(input, '.', "").toLowerCase(Locale.ROOT);
      extension.getClass();
      return extension;
   }

  /**
   * Junk means one of three things: the trimmed text is only a year, such as "(1999)" or "2020
   * 1080p"; a full parse leaves a blank title; or junkPattern occurs anywhere in the input.
   */
  public static boolean isJunkTitle(String input) {
      input.getClass();
      String trimmed = StringsKt.trim(input).toString();
      return yearOnlyPattern.matches(trimmed) || StringsKt.isBlank(parseRelease(input).title) || junkPattern.containsMatchIn(input);
   }

  /**
   * Looks up the lowercased extension, not the whole word, so "Clip.TXT" and "clip.txt" give the
   * same answer.
   */
  public static boolean isStopWord(String input) {
      input.getClass();
      return stopWords.contains(normalizeKey(input));
   }

  /**
   * Lowercases first, turns every "&" into "and", then deletes whatever the compiled pattern
   * matches.
   */
  public static String cleanTitle(String input) {
      input.getClass();
      String lower = input.toLowerCase(Locale.ROOT);
      lower.getClass();
      String replaced = StringsKt.replace(lower, "&", "and", false);
      Pattern pattern = Pattern.compile("");
      pattern.getClass();
      String cleaned = pattern.matcher(replaced).replaceAll("");
      cleaned.getClass();
      return cleaned;
   }

  public static ParsedRelease parseRelease(String input) {
      input.getClass();
      // Only the last path segment is parsed, and with no '/' the whole trimmed input is kept, so
      // "tv/Foo.S01E02.mkv" becomes "Foo.S01E02.mkv".
      String name = StringsKt.substringAfterLast(StringsKt.trim(input).toString(), '/', StringsKt.trim(input).toString());
      // The extension is cut only when it is listed, so other dotted parts are left for the dot
      // handling below.
      if (isStopWord(name) || containerExtensions.contains(normalizeKey(name))) {
         name = StringsKt.substringBeforeLast(name, '.', name);
      }

      // names with spaces keep their dots unless there are enough to be separators
      if (StringsKt.contains(name, ' ', false)) {
         int dots = 0;
         for (int position = 0; position < name.length(); position++) {
            if (name.charAt(position) == '.') {
               dots++;
            }
         }
         // Three or more dots count as separators: "Foo Bar.2020.1080p.x264" is spaced out, while
         // "Mr. Smith" keeps its single dot.
         if (dots >= 3) {
            name = name.replace('.', ' ');
            name.getClass();
         }
      } else {
         name = name.replace('.', ' ');
         name.getClass();
      }

      String spaced = name.replace('_', ' ');
      spaced.getClass();
      Pattern spacePattern = Pattern.compile("");
      spacePattern.getClass();
      // Underscores become spaces, and each match of the pattern becomes one space, before
      // trimming and the blankPattern replacement.
      String replaced = spacePattern.matcher(spaced).replaceAll(" ");
      replaced.getClass();
      String trimmed = StringsKt.trim(replaced).toString();
      String text = blankPattern.replaceIn(trimmed);

      RegexMatch tvMatch = Regex.find(tvSeriesPattern, text);
      boolean isSeries;
      Integer year;
      if (tvMatch != null) {
         // A year taken from a TV tag wins over the later fallback search; the whole tag is then
         // removed, so it can neither become a cut point nor stay in the title.
         year = Integer.parseInt((String) tvMatch.groupValues().get(1));
         IntRange range = tvMatch.range();
         range.getClass();
         int start = range.first;
         // range.last is inclusive, so end is exclusive: a tag at 10..30 keeps text[0,10) and
         // text[31,...).
         int end = range.last + 1;
         if (end < start) {
            Preconditions.indexOutOfBounds(end, start, ") is less than start index (", "End index (");
            return null;
         }

         CharSequence remaining;
         if (end == start) {
            remaining = text.subSequence(0, text.length());
         } else {
            StringBuilder builder = new StringBuilder(text.length() - (end - start));
            builder.append(text, 0, start);
            builder.append(text, end, text.length());
            remaining = builder;
         }
         text = remaining.toString();
         isSeries = true;
      } else {
         isSeries = false;
         year = null;
      }

      RegexMatch qualityMatch = Regex.find(resolutionPattern, text);
      String quality;
      if (qualityMatch != null) {
         String matched = qualityMatch.matcher.group();
         matched.getClass();
         String lower = matched.toLowerCase(Locale.ROOT);
         lower.getClass();
         quality = lower.equals("") ? "" : lower;
      } else {
         quality = null;
      }

      // The primary season-episode pattern is tried first; group 1 is the season and group 2 the
      // episode, and a match from either pattern sets isSeries.
      RegexMatch episodeMatch = Regex.find(seasonEpisodePattern, text);
      if (episodeMatch == null) {
         episodeMatch = Regex.find(altSeasonEpisodePattern, text);
      }

      Integer season;
      Integer episode;
      if (episodeMatch != null) {
         season = Integer.parseInt((String) episodeMatch.groupValues().get(1));
         episode = Integer.parseInt((String) episodeMatch.groupValues().get(2));
         isSeries = true;
      } else {
         episode = null;
         season = null;
      }

      if (episode == null) {
         // Reached only when no episode was found; this pattern's first group fills episode, while
         // season stays null.
         RegexMatch episodeOnlyMatch = Regex.find(seasonOnlyPattern, text);
         if (episodeOnlyMatch != null) {
            episode = Integer.parseInt((String) episodeOnlyMatch.groupValues().get(1));
            isSeries = true;
         }
      }

      // Each marker's start offset in the remaining text is a possible end for the title; a
      // missing marker gives null, which listOfNotNull drops below.
      RegexMatch yearMatch = Regex.find(yearPattern, text);
      IntRange yearRange;
      Integer yearStart;
      if (yearMatch != null && (yearRange = yearMatch.range()) != null) {
         yearStart = yearRange.first;
      } else {
         yearStart = null;
      }

      RegexMatch seasonEpisodeMatch = Regex.find(seasonEpisodePattern, text);
      IntRange seasonEpisodeRange;
      Integer seasonEpisodeStart;
      if (seasonEpisodeMatch != null && (seasonEpisodeRange = seasonEpisodeMatch.range()) != null) {
         seasonEpisodeStart = seasonEpisodeRange.first;
      } else {
         seasonEpisodeStart = null;
      }

      RegexMatch altSeasonEpisodeMatch = Regex.find(altSeasonEpisodePattern, text);
      IntRange altSeasonEpisodeRange;
      Integer altSeasonEpisodeStart;
      if (altSeasonEpisodeMatch != null && (altSeasonEpisodeRange = altSeasonEpisodeMatch.range()) != null) {
         altSeasonEpisodeStart = altSeasonEpisodeRange.first;
      } else {
         altSeasonEpisodeStart = null;
      }

      RegexMatch seasonOnlyMatch = Regex.find(seasonOnlyPattern, text);
      IntRange seasonOnlyRange;
      Integer seasonOnlyStart;
      if (seasonOnlyMatch != null && (seasonOnlyRange = seasonOnlyMatch.range()) != null) {
         seasonOnlyStart = seasonOnlyRange.first;
      } else {
         seasonOnlyStart = null;
      }

      RegexMatch resolutionMatch = Regex.find(resolutionPattern, text);
      IntRange resolutionRange;
      Integer resolutionStart;
      if (resolutionMatch != null && (resolutionRange = resolutionMatch.range()) != null) {
         resolutionStart = resolutionRange.first;
      } else {
         resolutionStart = null;
      }

      RegexMatch qualityTagMatch = Regex.find(qualityTagPattern, text);
      IntRange qualityTagRange;
      Integer qualityTagStart;
      if (qualityTagMatch != null && (qualityTagRange = qualityTagMatch.range()) != null) {
         qualityTagStart = qualityTagRange.first;
      } else {
         qualityTagStart = null;
      }

      List cutPoints = CollectionsKt.listOfNotNull(new Integer[]{yearStart, seasonEpisodeStart, altSeasonEpisodeStart,
            seasonOnlyStart, resolutionStart, qualityTagStart, StringsKt.indexOf(text, '[', 0, false)});
      ArrayList positiveCutPoints = new ArrayList<>();
      int size = cutPoints.size();
      int index = 0;
      while (index < size) {
         Object point = cutPoints.get(index);
         index++;
         // Keeping only offsets above 0 drops the -1 that indexOf returns when there is no '[',
         // and any marker at the very start, which would empty the title; offsets 8, -1 and 0
         // leave only 8.
         if (((Number) point).intValue() > 0) {
            positiveCutPoints.add(point);
         }
      }

      // fall back to the first plausible year in the text
      if (year == null) {
         // Candidates are tried in order until one lies in 1930..2049: with 1080 and 2019, 1080 is
         // skipped and 2019 is kept, and if none fits, year is reset to null.
         Iterator iterator = Regex.findAll(yearPattern, text).iterator();
         int parsed;
         do {
            if (!iterator.hasNext()) {
               year = null;
               break;
            }
            RegexMatch candidate = (RegexMatch) iterator.next();
            candidate.getClass();
            String digits = candidate.matcher.group();
            digits.getClass();
            parsed = Integer.parseInt(digits);
            year = parsed;
         } while (1930 > parsed || parsed >= 2050);
      }

      // cut the title at the earliest tag found after its start
      if (!positiveCutPoints.isEmpty()) {
         Iterator iterator = positiveCutPoints.iterator();
         if (!iterator.hasNext()) {
            Preconditions.noSuchElement();
            return null;
         }
         // A linear scan picks the smallest offset; with 13 and 8 the title becomes
         // text.substring(0, 8).
         Comparable smallest = (Comparable) iterator.next();
         while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (smallest.compareTo(next) > 0) {
               smallest = next;
            }
         }
         text = text.substring(0, ((Number) smallest).intValue());
      }

      Pattern cleanupPattern = Pattern.compile("");
      cleanupPattern.getClass();
      String cleaned = cleanupPattern.matcher(text).replaceAll("");
      cleaned.getClass();
      String title = StringsKt.trim(cleaned).toString();
      char[] trimChars = {};
      title.getClass();

      // strip the trim characters from both ends
      int end = title.length() - 1;
      int start = 0;
      boolean fromEnd = false;
      // start walks forward over trimmable characters; at the first one that is not trimmable,
      // scanning switches to end, which walks back until it too meets a non-trimmable character.
      while (start <= end) {
         char current = title.charAt(!fromEnd ? start : end);
         int found = 0;
         while (true) {
            if (found >= 6) {
               found = -1;
               break;
            }
            if (current == trimChars[found]) {
               break;
            }
            found++;
         }
         boolean trimmable = found >= 0;
         if (!fromEnd) {
            if (!trimmable) {
               fromEnd = true;
               continue;
            }
            start++;
            continue;
         }
         if (!trimmable) {
            break;
         }
         end--;
      }

      // end + 1 because end is inclusive; if every character was stripped, start passes end and
      // the result is empty.
      String result = title.subSequence(start, end + 1).toString();
      if (result.length() > 0) {
         String lower = result.toLowerCase(Locale.ROOT);
         lower.getClass();
         // Only a title equal to its lowercase form, meaning all lowercase or with no letters, is
         // split and rejoined with single spaces through TokenTransform; "Foo bar" is left as it
         // is.
         if (result.equals(lower)) {
            result = CollectionsKt.joinToString(StringsKt.split(result, new char[]{}, false, 0), " ", "", "", -1, "...", new TokenTransform(0));
         }
      }
      return new ParsedRelease(result, year, quality, season, episode, isSeries);
   }

  public static Integer parseYear(String input) {
      input.getClass();
      String trimmed = StringsKt.trim(input).toString();
      // Group 1 is used when it captured text, otherwise group 2; toIntOrNull gives null rather
      // than throwing on text that is not a number, and no match also gives null.
      RegexMatch match = Regex.find(parenYearPattern, trimmed);
      if (match != null) {
         CharSequence first = (CharSequence) match.groupValues().get(1);
         return StringsKt.toIntOrNull((String) (first.length() == 0 ? (String) match.groupValues().get(2) : first));
      }
      return null;
   }

  /**
   * parse and parseName are aliases of parseRelease, and parseSeasonNumber of parseSeason, so each
   * of these calls runs a full release parse.
   */
  public static ParsedRelease parse(String input) { return parseRelease(input); }
  public static ParsedRelease parseName(String input) { return parseRelease(input); }
  /** Season number of a season folder or title, from the release parse. */
  public static Integer parseSeason(String input) { return parseRelease(input).season; }
  public static Integer parseSeasonNumber(String input) { return parseSeason(input); }

   static {
      blankPattern = new Regex("");
      // Matches a parenthesised tag like "(TV Mini-Series 2019-2021)" and captures its first 19xx
      // or 20xx year.
      tvSeriesPattern = new Regex(0, "\\(\\s*TV\\s+(?:Mini[- ]?)?(?:Series|Cartoon|Anime)\\s+((?:19|20)\\d{2})[^)]*\\)");
      seasonEpisodePattern = new Regex("");
      altSeasonEpisodePattern = new Regex("");
      seasonOnlyPattern = new Regex("");
      parenYearPattern = new Regex("");
      yearPattern = new Regex("");
      resolutionPattern = new Regex("");
      // Matches, ignoring case, a word from a list of source, codec, audio, language and edition
      // tags, and everything after it. Only its start is used, so "Foo Bar WEBRip x264" is cut
      // before "WEBRip".
      qualityTagPattern = new Regex("(?i)\\b(imax|bluray|blu-ray|brrip|bdrip|web-?dl|webrip|hdrip|hdtv|hdtc|hdts|dvdrip|dvdscr|camrip|x26[45]|h\\.?26[45]|hevc|avc|10bit|aac|ac3|dts|ddp?\\d?\\.?\\d?|esub|esubs|dual audio|multi|hindi|english|bangla|uncut|extended|remastered|proper|repack|amzn|nf|hmax|dsnp|hulu|v\\d)\\b.*$");
      junkPattern = new Regex("");
      // Accepts, ignoring case, a bare or parenthesised 19xx/20xx year. The year may be followed
      // by a resolution such as "2020 720p", or by "&..." or "and before...".
      yearOnlyPattern = new Regex("(?i)^\\(?(?:19|20)\\d{2}\\)?(?:\\s+(?:\\d{3,4}p|&.*|and before.*))?$");
   }
}
