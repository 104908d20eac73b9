/*
 * Prepares Android resources and classes for the build. main takes the target, source-main and
 * generated-source folders plus a comma list of sources. It unpacks the AARs named in the
 * classpath files, copies and patches the app's resources, builds a small extra framework package,
 * runs aapt and post-processes the R classes aapt writes. The three folders live in static fields
 * that main sets first and every helper reads. Order matters: fixXml must rewrite the XML before
 * frameworkExt scans it, frameworkExt's apk must exist before aapt package includes it, and aapt's
 * R.txt feeds both the navigation class and the library R classes.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android step of the build, run by exec-maven-plugin at generate-sources:
 * java build/AndroidPrep.java TARGET_DIR SRC_MAIN_DIR R_SOURCE_DIR MAIN_SOURCES
 * 1. unpacks each AAR: classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
 *    res/, R.txt and manifest into target/aar/NAME/;
 * 2. copies src/main/res to target/res-app, navigation/ renamed xml/ (aapt v1 knows no navigation type);
 * 3. rewrites the resource XML that Debian's aapt v1 rejects;
 * 4. gives framework symbols newer than framework-res.apk (API 29) their android-all ids in framework-ext.apk;
 * 5. runs aapt: target/resources.ap_, the app's R (plus class navigation) and one R per library package;
 * 6. writes Robolectric's test_config.properties; 7. fails on a MAIN_SOURCES entry (pom.xml) that is not a file.
 */
public class AndroidPrep {
    /**
     * Passed to every aapt package run as the first -I, and dumped by frameworkExt to learn which
     * framework symbols already exist.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Absolute forms of args 0 to 2, set at the top of main; classpath, unpack, frameworkExt and
     * libraryRs resolve against them and see null before that.
     */
    static Path target, src, gen;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        src = Paths.get(args[1]).toAbsolutePath();
        gen = Paths.get(args[2]).toAbsolutePath();
        // Each file holds one path-separator-joined list under target; an AAR on both lists is
        // dropped from the test list, so it is unpacked once, into classes and with its resources.
        List<Path> mainAars = classpath("aar-main.txt"), testAars = classpath("aar-test.txt");
        testAars.removeAll(mainAars);
        // Test-only AARs pass false, so only their jars are extracted and no res folder or library
        // R comes from them.
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), false);
        List<Path> resDirs = new ArrayList<>(), libs = new ArrayList<>();
        for (Path aar : mainAars) {
            Path lib = unpack(aar, target.resolve("classes"), true);
            libs.add(lib);
            // Only libraries that ship a res folder become -S inputs; every library still goes
            // into libs so libraryRs can check its R.txt.
            if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
        }

        Path appRes = target.resolve("res-app"), res = src.resolve("res");
        // Cleared first because the copy below runs without REPLACE_EXISTING and would throw
        // FileAlreadyExistsException on a second run; clearing also drops resources deleted from
        // src.
        deleteTree(appRes);
        // The app's copy leads the -S list; aapt takes the first folder on a clash, so app
        // resources override library ones of the same name.
        resDirs.add(0, appRes);
        Set<String> navigation = new TreeSet<>();
        for (Path f : files(res, "")) {
            String rel = res.relativize(f).toString();
            // Matches qualified folders too: navigation/main.xml becomes xml/main.xml and
            // navigation-land/main.xml becomes xml-land/main.xml, since 10 is the length of
            // navigation.
            if (rel.startsWith("navigation")) {
                rel = "xml" + rel.substring(10);
                // Collects bare names such as main; the TreeSet keeps one entry per name across
                // qualified folders and sorts the generated fields.
                navigation.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
            }
            Files.createDirectories(appRes.resolve(rel).getParent());
            Files.copy(f, appRes.resolve(rel));
        }
        // Patches only the copy, so src/main/res stays as written.
        fixXml(appRes);
        // Runs after all rewrites, so the scan sees the final XML of the app and its libraries.
        Path ext = frameworkExt(resDirs);

        // Emptied so that R classes of packages no longer on the list do not survive a rerun.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = Files.createDirectories(target.resolve("aapt"));
        String manifest = src.resolve("AndroidManifest.xml").toString();
        // -f overwrites the old apk and -m writes R.java under package folders in gen; both -I
        // files hold package android, the second adding symbols the first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
                "-I", FW, "-I", ext.toString(), "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        // Assets are added only when src/main/assets exists.
        if (Files.isDirectory(src.resolve("assets"))) cmd.addAll(List.of("-A", src.resolve("assets").toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        run(cmd);

        Map<String, String> values = new HashMap<>();
        // Each R.txt line reads as Java type, resource type, name and value, e.g. int string
        // app_name 0x7f0b0001. The limit of 4 keeps a styleable's brace list, spaces and all, in
        // p[3]. Keys are type and name, e.g. string app_name.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        String appPackage = manifestPackage(Paths.get(manifest));
        // Navigation files were packaged as xml, so R has no navigation class; one is spliced in
        // whose fields reuse the xml ids, e.g. main gets the value under key xml main.
        if (!navigation.isEmpty()) {
            Path rJava = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
            StringBuilder c = new StringBuilder("    public static final class navigation {\n");
            for (String n : navigation) c.append("        public static final int " + n + "=" + values.get("xml " + n) + ";\n");
            String r = Files.readString(rJava);
            // Cuts at the last closing brace, the one ending class R, so the new class nests
            // inside R.
            Files.writeString(rJava, r.substring(0, r.lastIndexOf('}')) + c + "    }\n}\n");
        }
        // Runs after the app's R.txt is read, because library fields take the merged values.
        libraryRs(libs, values, appPackage);

        // Written under test-classes so the file sits on the test classpath at com/android/tools/,
        // where Robolectric looks for it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + appPackage + "\n");
        // Checked last, after all output exists; an entry with leading or trailing blanks fails
        // even when the file exists.
        for (String entry : args[3].split(","))
            if (!entry.equals(entry.strip()) || !Files.exists(Paths.get(entry)))
                throw new IllegalStateException("pom.xml main.sources: no such file (or a blank in it): '" + entry + "'");
    }

    /**
     * Reads one path list from target; an empty file yields a fresh ArrayList, which main can
     * still call removeAll on.
     */
    static List<Path> classpath(String file) throws IOException {
        String s = Files.readString(target.resolve(file)).trim();
        return s.isEmpty() ? new ArrayList<>()
                : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks (and fixes) an AAR once; returns target/aar/NAME. */
    static Path unpack(Path aar, Path classes, boolean resources) throws IOException {
        // The folder is named after the AAR file without .aar, so two AARs with the same file name
        // share one folder and the second is skipped.
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        // The marker is created only after everything has succeeded, so an interrupted unpack is
        // redone; once the marker exists, the whole AAR, jars included, is skipped.
        if (Files.exists(dir.resolve(".done"))) return dir;
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // Reads the nested jar straight from the outer entry's bytes; it is never
                    // closed, since closing it would also close the outer zip.
                    ZipInputStream jar = new ZipInputStream(zip);
                    for (ZipEntry j; (j = jar.getNextEntry()) != null; ) {
                        String c = j.getName();
                        // Skips folders, module-info.class, multi-release copies and META-INF,
                        // except .kotlin_module files, which Kotlin needs to find a library's
                        // top-level declarations.
                        if (j.isDirectory() || c.equals("module-info.class") || c.startsWith("META-INF/versions/")
                                || (c.startsWith("META-INF/") && !c.endsWith(".kotlin_module"))) continue;
                        Files.createDirectories(classes.resolve(c).getParent());
                        // REPLACE_EXISTING lets a later jar, or a later run, overwrite an entry of
                        // the same name.
                        Files.copy(jar, classes.resolve(c), StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (resources && !e.isDirectory()
                        && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Files.createDirectories(dir.resolve(n).getParent());
                    Files.copy(zip, dir.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // files returns an empty list when there is no res folder, so an AAR without resources
        // passes.
        fixXml(dir.resolve("res"));
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    /**
     * MACRO takes a macro's name and body across lines and eats the blanks after it, so removing
     * it leaves no empty line. ID_TAG takes both <id name="x"/> and <id name="x"></id>.
     * ANDROID_ATTR drops a format before or after an android: name, e.g. <attr format="color"
     * name="android:textColor"/> keeps <attr name="android:textColor"/>. PERCENT_DIMEN takes a
     * dimen whose text ends in %.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL),
            MACRO_REF = Pattern.compile("@macro/([\\w.]+)"),
            ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)"),
            ANDROID_ATTR = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?"),
            PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    /** Rewrites what aapt v1 rejects: macros (inlined), id tags, formats on android: attrs, % dimens, @id forward refs. */
    static void fixXml(Path res) throws IOException {
        // The first pass gathers macros from every file, so a reference may use a macro defined in
        // another file; a later definition of a name replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Path> xml = files(res, ".xml");
        for (Path f : xml) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xml) {
            // Every file gets the @navigation/ to @xml/ rename that matches the folder rename in
            // main.
            String s = Files.readString(f), t = s.replace("@navigation/", "@xml/");
            // Judged by the parent folder's name, so values-night and other qualified values
            // folders get the same rewrites.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = MACRO.matcher(t).replaceAll("");
                // E.g. <id name="x"/> becomes <item type="id" name="x"/>; a dimen of 50% becomes a
                // fraction item holding 50%.
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ANDROID_ATTR.matcher(t).replaceAll("<attr $1");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Layouts and other files turn each @id/ reference into @+id/, so an id used
                // before the file that declares it is created on the spot.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Up to four rounds resolve macros that refer to other macros; an unknown name is left
            // as written, so the loop stops after four rounds at most. quoteReplacement keeps $
            // and backslashes in a macro body literal.
            for (int i = 0; i < 4 && t.contains("@macro/"); i++) {
                t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            // Only changed files are written back.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static final Pattern[] FRAMEWORK_REFS = {Pattern.compile("@\\+?android:(\\w+)/([\\w.]+)"),
            Pattern.compile("\\?android:(?:(attr)/)?([\\w.]+)"), Pattern.compile("(?:\\s|name=\")android:()(\\w+)[=\"]")};

    /** A package "android" holding the symbols that framework-res.apk lacks, at their ids in android-all. */
    static Path frameworkExt(List<Path> resDirs) throws Exception {
        Set<String> known = new HashSet<>(), wanted = new TreeSet<>();
        // Each dump line for a framework resource yields type/name, e.g. attr/textSize, the same
        // shape as the wanted symbols.
        Matcher dump = Pattern.compile("resource 0x\\w+ android:(\\w+/\\S+):").matcher(run(List.of("aapt", "dump", "resources", FW)));
        while (dump.find()) known.add(dump.group(1));
        for (Path res : resDirs) {
            for (Path f : files(res, ".xml")) {
                String s = Files.readString(f);
                for (Pattern p : FRAMEWORK_REFS) {
                    for (Matcher m = p.matcher(s); m.find(); ) {
                        // E.g. ?android:colorAccent gives attr/colorAccent; the TreeSet sorts the
                        // symbols and drops duplicates.
                        String sym = (m.group(1) == null || m.group(1).isEmpty() ? "attr" : m.group(1)) + "/" + m.group(2);
                        if (!known.contains(sym)) wanted.add(sym);
                    }
                }
            }
        }
        Path dir = target.resolve("framework-ext"), apk = dir.resolve("framework-ext.apk");
        // Rebuilt from scratch each run, so symbols no longer referenced drop out.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        int count = 0;
        // Loads only the first jar of android-all.txt with no parent loader, so android.R comes
        // from that jar and not from this program's classpath; an empty list throws here.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{classpath("android-all.txt").get(0).toUri().toURL()}, null)) {
            for (String sym : wanted) {
                String type = sym.substring(0, sym.indexOf('/')), name = sym.substring(type.length() + 1);
                int id;
                try {
                    // Field names use underscores where resource names use dots, e.g. style
                    // Theme.Material is read from field Theme_Material of R$style; the static int
                    // is the id.
                    id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    // A symbol that android-all lacks is reported and left out of both public.xml
                    // and the definitions.
                    System.out.println("AndroidPrep: no android." + type + "." + name + " in android-all");
                    continue;
                }
                count++;
                // public.xml pins each symbol to its android-all id, written as eight zero-padded
                // hex digits.
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                // One definition per type: attrs accept every format, so any value in a style or
                // layout passes; styles have no parent; colors and drawables are transparent;
                // anything else becomes a bare item.
                defs.append(switch (type) {
                    case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                    case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                    case "color", "drawable" -> "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
                    default -> "<item type=\"" + type + "\" name=\"" + name + "\"/>"; // ids; add other types when met
                }).append('\n');
            }
        }
        // Package android puts these symbols in the same package as framework-res.apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + defs + "</resources>\n");
        // -x makes aapt assign non-application ids, the range that public.xml's ids come from.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        // The count covers only symbols found in android-all.
        System.out.println("AndroidPrep: " + count + " framework symbols newer than framework-res.apk");
        return apk;
    }

    /** One R per library package with the symbols of its R.txt, valued as in the app's R.txt. */
    static void libraryRs(List<Path> libs, Map<String, String> values, String appPackage) throws IOException {
        // Maps package to resource type to sorted field lines; the tree maps keep the output order
        // stable between runs.
        var packages = new TreeMap<String, Map<String, Set<String>>>();
        int missing = 0;
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            // Libraries without an R.txt, or with an empty one, get no R.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // A library that shares the app's package is skipped, since aapt already wrote that R.
            if (pkg.equals(appPackage)) continue;
            // Libraries that share a package merge into one R; the TreeSet drops identical field
            // lines.
            var types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                // The library's own value is ignored, and the field takes the merged id from the
                // app's R.txt. E.g. int string lib_title becomes int lib_title set to the value
                // under key string lib_title. Short lines and unknown keys are counted as missing.
                String v = p.length < 4 ? null : values.get(p[1] + " " + p[2]);
                if (v == null) { missing++; continue; }
                // p[0] is the Java type, so styleable arrays come out as int[] fields with their
                // brace list.
                types.computeIfAbsent(p[1], k -> new TreeSet<>()).add("        public static final " + p[0] + " " + p[2] + " = " + v + ";\n");
            }
        }
        for (var e : packages.entrySet()) {
            StringBuilder r = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                r.append("    public static final class ").append(t.getKey()).append(" {\n");
                t.getValue().forEach(r::append);
                r.append("    }\n");
            }
            // One R.java per package, e.g. package a.b goes to gen/a/b/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, r.append("}\n"));
        }
        if (missing > 0) System.out.println("AndroidPrep: " + missing + " library R.txt symbols absent from the merged resources, left out");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package attribute in the file; when there is none, group throws
        // IllegalStateException and the build fails.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        m.find();
        return m.group(1);
    }

    static List<Path> files(Path dir, String suffix) throws IOException {
        // A missing folder gives an empty list. Otherwise the result is every regular file, at any
        // depth, whose path ends in suffix, collected before the walk is closed.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix) && Files.isRegularFile(f)).toList();
        }
    }

    /** Runs a command, fails on a non-zero exit; prints aapt package's output less its notes on the 2nd "android" package. */
    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, so one read gets all output and a failure message shows
        // it.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed (" + rc + "):\n" + out);
        // Only aapt package output is printed, and filtered; the dump output is just returned to
        // frameworkExt.
        if (cmd.get(1).equals("package")) out.lines().filter(l -> !l.contains("ResourceType W")
                && !l.contains("Package not found for resource #01") && !(l.contains("android") && l.contains("package")))
                .forEach(System.out::println);
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        // Reverse path order deletes children before their parent folders.
        if (Files.exists(dir)) try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
