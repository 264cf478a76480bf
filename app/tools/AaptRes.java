import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Makes R.java and the resource package (.ap_) with Debian's aapt (v1) from the app's res and the
 * res of every AAR. The AARs' res are written by aapt2 for newer platforms, so they are copied and
 * filtered first into forms aapt v1 accepts (see the filters below); app layouts wrapped in
 * data binding's {@code <layout>} are unwrapped, since there is no binding compiler.
 *
 * <p>Usage: java AaptRes.java aarsDir workDir manifest appRes assets genDir apOut extraPackages
 */
public class AaptRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), work = Paths.get(args[1]), manifest = Paths.get(args[2]);
        Path appRes = Paths.get(args[3]), assets = Paths.get(args[4]), gen = Paths.get(args[5]);
        Path apOut = Paths.get(args[6]);
        Set<String> packages = new LinkedHashSet<>(List.of(args[7].split(",")));
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<String> resDirs = new ArrayList<>();
        Path appCopy = work.resolve("app/res");
        copyFiltered(appRes, appCopy, new HashMap<>(), true);
        resDirs.add(appCopy.toString());
        try (Stream<Path> libs = Files.list(aars)) {
            for (Path lib : libs.sorted().collect(Collectors.toList())) {
                Path res = lib.resolve("res"), rTxt = lib.resolve("R.txt");
                if (!Files.isDirectory(res)) continue;
                Path copy = work.resolve("aar-res").resolve(lib.getFileName()).resolve("res");
                copyFiltered(res, copy, macros(res), false);
                resDirs.add(copy.toString());
                if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                    Matcher m = PACKAGE.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", apOut.toString(), "--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        Files.createDirectories(work);
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + work.resolve("aapt-command.txt"));
        patchR(gen);
    }

    /** The macros (aapt2 only) an AAR defines: name to the value that replaces each @macro/name. */
    static Map<String, String> macros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        return macros;
    }

    static void copyFiltered(Path from, Path to, Map<String, String> macros, boolean app) throws IOException {
        if (!Files.isDirectory(from)) {
            Files.createDirectories(to);
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.collect(Collectors.toList())) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else if (f.toString().endsWith(".xml")) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    Files.writeString(target, filter(text, macros, app && f.getParent().getFileName().toString().startsWith("layout")));
                } else {
                    Files.copy(f, target);
                }
            }
        }
    }

    static String filter(String s, Map<String, String> macros, boolean appLayout) {
        // 1. <id name="x"/> is aapt2's form of <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // 2. macros are inlined into every @macro/x reference, then removed.
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (s.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder out = new StringBuilder();
            while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(out);
            s = out.toString();
        }
        // 3. a framework attr named in a declare-styleable must not be given a format again.
        s = s.replaceAll("(<attr [^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1$2");
        // 4. aapt v1 can't resolve a forward @id/ reference inside a layout.
        s = s.replace("\"@id/", "\"@+id/");
        // 5. fractions are not allowed as <dimen>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // 6. API 31+ framework references that this framework-res.apk lacks.
        s = s.replaceAll("@android:color/system_[A-Za-z0-9_]+", "#ff808080");
        s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        s = s.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
        // 8. data binding layouts: the <layout> wrapper and its <data> go, the xmlns move to the root view.
        if (appLayout && s.contains("<layout")) s = unwrapLayout(s);
        return s;
    }

    static String unwrapLayout(String s) {
        Matcher open = Pattern.compile("<layout([^>]*)>").matcher(s);
        if (!open.find()) return s;
        String xmlns = open.group(1).trim();
        String body = s.substring(open.end(), s.lastIndexOf("</layout>"));
        body = body.replaceAll("(?s)<data\\s*/>|<data>.*?</data>", "");
        Matcher root = Pattern.compile("<([A-Za-z][A-Za-z0-9_.]*)").matcher(body);
        if (!root.find()) return s;
        String head = s.substring(0, open.start());
        String rootTag = body.substring(root.start(), root.end());
        String rest = body.substring(root.end()).replaceAll("\\s+xmlns:[a-z]+=\"[^\"]*\"", "");
        return head + body.substring(0, root.start()) + rootTag + " " + xmlns + rest;
    }

    /** 7. core reads R.styleable.ColorStateListItem_android_lStar, whose attr was filtered out. */
    static void patchR(Path gen) throws IOException {
        Pattern lStar = Pattern.compile("public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);");
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path f : files.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                Matcher m = lStar.matcher(text);
                if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
                    text = text.substring(0, m.end()) + "\n        public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";" + text.substring(m.end());
                    Files.writeString(f, text);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
