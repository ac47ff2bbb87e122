// Build step (run by Maven before javac): puts the AARs' classes on the class path, makes R with Debian's aapt v1
// and writes the resources apk that Robolectric loads. Usage (pom.xml runs it):
//   java -Dapp.package=.. -Dframework.res=.. -Dandroid.all=.. -Dextra.packages=a,b -Djetify.jars=x.jar -cp <asm jars> build/AndroidRes.java <project dir>
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * All state lives in the static fields below, which main sets before calling any helper; the
 * helpers assume target already points at the project's target folder.
 */
public class AndroidRes {
    /**
     * Absolute project directory from the first argument and its target folder; every input and
     * output path is resolved against one of them.
     */
    static Path base, target;
    /**
     * The -D settings are read from here; only the project directory comes from args.
     */
    static Properties conf = System.getProperties();

    // android.support names that the served Glide 3 and recyclerview-swipe jars still use, and their androidx homes
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/helper/", "androidx/recyclerview/widget/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
    };

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Each list file holds paths joined by the platform path separator; non-AAR entries are
        // dropped and a missing file gives an empty list, so the step still runs with no AARs.
        List<Path> mainAars = list(target.resolve("aar-main.txt"));
        List<Path> testAars = list(target.resolve("aar-test.txt"));
        // An AAR on both lists stays only in the main list, so its classes go to target/classes
        // once and not also to test-classes.
        testAars.removeAll(mainAars);
        List<Path> jars = new ArrayList<>();
        // Comma-separated paths relative to the project; empty items from a blank property or
        // trailing commas are skipped.
        for (String j : conf.getProperty("jetify.jars", "").split(",")) if (!j.isEmpty()) jars.add(base.resolve(j.trim()));

        Path stamp = target.resolve("android-res.stamp");
        // The digest covers every input, so any added, removed or touched AAR, jar, manifest,
        // resource, asset or this script forces a full rebuild.
        String digest = digest(mainAars, testAars, jars);
        // Skips only when the stamp matches and the apk still exists, so deleting resources.ap_ by
        // hand also forces a rebuild.
        if (Files.exists(stamp) && new String(Files.readAllBytes(stamp)).equals(digest)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("[android-res] up to date");
            return;
        }
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarDir = target.resolve("aar-x");
        // Unpacked AARs are cleared so files from an AAR that left the list cannot linger.
        deleteTree(aarDir);
        // javac inlines R's ids, so new ids mean every class is compiled again
        deleteTree(classes);
        // Test classes are cleared for the same reason, and because test AAR classes are unpacked
        // there below.
        deleteTree(testClasses);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        int n = 0;
        for (Path aar : mainAars) {
            // Folders are numbered with a counter shared by main and test AARs, e.g. the third AAR
            // foo.aar unpacks to 02-foo, so same-named AARs never share a folder and the listing
            // order is kept.
            Path dir = aarDir.resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replace(".aar", "")));
            unzip(aar, dir);
            extractJars(dir, classes);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // An AAR adds its package to --extra-packages only when it has a manifest package and
            // a non-empty R.txt, so resource-free libraries get no R class.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(pkg);
            // fixRes rewrites the res folder in place before aapt ever sees it.
            if (Files.isDirectory(dir.resolve("res"))) { fixRes(dir.resolve("res")); resDirs.add(dir.resolve("res")); }
        }
        for (Path aar : testAars) {
            Path dir = aarDir.resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replace(".aar", "")));
            unzip(aar, dir);
            // Test AARs contribute classes only: their resources and packages never reach aapt.
            extractJars(dir, testClasses);
        }
        // The jetify jars go last, so their classes overwrite any same-named class an AAR wrote.
        for (Path jar : jars) extractJar(jar, classes);
        // Extra packages get an R too, even without an AAR of their own; blanks are skipped.
        for (String p : conf.getProperty("extra.packages", "").split(",")) if (!p.trim().isEmpty()) packages.add(p.trim());

        Path appRes = base.resolve("src/main/res");
        Path idsRes = target.resolve("app-ids-res");
        deleteTree(idsRes);
        // Every id the app's resources reference is declared again in a separate res folder, read
        // together with the app's own.
        writeIds(Collections.singletonList(appRes), idsRes.resolve("values/aapt1_ids.xml"));

        List<Path> allRes = new ArrayList<>();
        allRes.add(appRes);
        allRes.add(idsRes);
        // List order becomes the order of the -S arguments below: app res, its id folder, then the
        // AAR folders in AAR order.
        allRes.addAll(resDirs);
        // The stub is built from all these folders, so it covers framework names used by the app
        // and by every AAR.
        Path stub = androidStub(allRes);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m places each R.java in folders for its package under the -J directory, which is where
        // the app's R is read back from below.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The LinkedHashSet drops repeated packages while keeping their first order, e.g. a,b,a
        // becomes a:b.
        cmd.addAll(Arrays.asList("-I", conf.getProperty("framework.res"), "-I", stub.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        run(cmd);
        // ButterKnife's R2 mirrors the app's R
        String app = conf.getProperty("app.package");
        // R.java sits at the package path, e.g. app.package com.x.y gives com/x/y/R.java under
        // gen.
        Path r = gen.resolve(app.replace('.', '/') + "/R.java");
        String src = new String(Files.readAllBytes(r), StandardCharsets.UTF_8);
        // Only the exact class header text is replaced; the copy keeps R's fields and nested
        // classes unchanged.
        Files.write(r.resolveSibling("R2.java"), src.replace("public final class R {", "public final class R2 {").getBytes(StandardCharsets.UTF_8));
        // compiled here, not by the main javac run: the first commit's R.java stays in the source tree, out of the compile
        List<String> javac = new ArrayList<>(Arrays.asList("-nowarn", "-source", "8", "-target", "8", "-Xlint:-options", "-d", classes.toString()));
        // Every R of the app and extra packages plus R2 is compiled in one call into
        // target/classes, at Java 8 level with warnings muted.
        try (Stream<Path> s = Files.walk(gen)) { s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString())); }
        // A non-zero compiler status stops the build before the stamp is written.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
            throw new IllegalStateException("javac of R failed");
        // Written last, so a run that throws earlier leaves a stamp that no longer matches and the
        // next run starts over.
        Files.write(stamp, digest.getBytes());
        // The count adds one for the app's own package.
        System.out.println("[android-res] R for " + (packages.size() + 1) + " packages, " + resDirs.size() + " AAR res dirs");
    }

    /**
     * Reads a file of path-separator-joined paths, trimmed, and keeps those ending in .aar in
     * their order.
     */
    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    /**
     * Hashes, per file, its path and its modification time XOR its size rather than its contents;
     * e.g. time 1000 ms and size 10 bytes give 994. Every listed file must exist, since reading
     * its time throws otherwise.
     */
    static String digest(List<Path> a, List<Path> b, List<Path> c) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        List<Path> files = new ArrayList<>();
        files.addAll(a); files.addAll(b); files.addAll(c);
        files.add(base.resolve("src/main/AndroidManifest.xml"));
        files.add(base.resolve("build/AndroidRes.java"));
        // Resource and asset files are sorted so the walk order cannot change the hash.
        for (String d : new String[]{"src/main/res", "src/main/assets"})
            if (Files.isDirectory(base.resolve(d))) try (Stream<Path> s = Files.walk(base.resolve(d))) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        for (Path f : files) {
            md.update(f.toString().getBytes());
            md.update(Long.toString(Files.getLastModifiedTime(f).toMillis() ^ Files.size(f)).getBytes());
        }
        StringBuilder sb = new StringBuilder();
        // The twenty SHA-1 bytes become a 40-character lowercase hex string.
        for (byte x : md.digest()) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /**
     * Extracts every file entry of the archive under dir, replacing existing files; directory
     * entries are skipped since parents are created per file.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir are skipped, e.g. ../x.txt.
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies classes.jar and then every jar in libs/ of an unpacked AAR; an AAR with neither adds
     * nothing.
     */
    static void extractJars(Path aarDir, Path classes) throws IOException {
        if (Files.exists(aarDir.resolve("classes.jar"))) extractJar(aarDir.resolve("classes.jar"), classes);
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) extractJar(j, classes);
        }
    }

    /** Copies a jar's classes into the class folder; classes that name android.support are moved to androidx. */
    static void extractJar(Path jar, Path classes) throws IOException {
        // One remapper per jar; it maps every internal name through jetify.
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return jetify(name); }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // Only class files outside META-INF are copied; the jar's other resources and
                // manifests are dropped.
                if (e.isDirectory() || !name.endsWith(".class") || name.startsWith("META-INF/")) continue;
                // Library R classes are dropped, e.g. com/a/R.class and com/a/R$id.class but not
                // com/a/Rx.class, since aapt generates R with the ids of this build.
                if (name.matches(".*/R(\\$[^/]*)?\\.class")) continue;
                byte[] bytes = readAll(in);
                // ISO-8859-1 maps each byte to one char, so the text search finds the name bytes
                // in the class's constant pool without parsing; classes without them are copied
                // byte for byte.
                if (new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    ClassReader cr = new ClassReader(bytes);
                    // With flags 0 the writer computes no frames or max sizes and keeps those
                    // passed on from the reader, as only names change.
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, remapper), 0);
                    bytes = cw.toByteArray();
                    // The entry path is jetified too (the six characters of .class removed first),
                    // so the file's folder matches its new class name.
                    name = jetify(name.substring(0, name.length() - 6)) + ".class";
                }
                Path out = classes.resolve(name);
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }

    /**
     * The first matching prefix wins, which is why the helper/ entry precedes the shorter widget/
     * entry; e.g. android/support/v7/widget/helper/ItemTouchHelper becomes
     * androidx/recyclerview/widget/ItemTouchHelper. Names with no match return unchanged.
     */
    static String jetify(String name) {
        for (String[] m : JETIFY) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // Reads until the stream reports no more bytes; for a ZipInputStream that is the end of
        // the current entry.
        for (int k; (k = in.read(buf)) > 0; ) out.write(buf, 0, k);
        return out.toByteArray();
    }

    /**
     * Returns the first package="..." value found by a plain text search, or null when the
     * manifest is absent or has none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites aapt2-only syntax of an AAR's res/ into what aapt v1 reads. */
    static void fixRes(Path res) throws IOException {
        // Folders qualified for an API level above max.api (default 35) are removed, e.g.
        // values-v36 goes while values-v35 stays.
        int maxApi = Integer.parseInt(conf.getProperty("max.api", "35"));
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > maxApi) deleteTree(d);
        }
        Set<String> ids = new TreeSet<>();
        // Matches both @id/name and @+id/name.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), y = x;
                // Ids are gathered from every XML file before any rewrite, layouts included.
                for (Matcher m = idRef.matcher(y); m.find(); ) ids.add(m.group(1));
                // The rewrites apply only to files in values folders, qualified ones included.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // An <id> with text becomes the same empty item, dropping its text.
                    y = y.replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // A percentage dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen>
                    // becomes <item type="dimen" format="fraction" name="w">50%</item>.
                    y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    y = fixStyleables(y);
                }
                // Files are rewritten only when something changed.
                if (!y.equals(x)) Files.write(f, y.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Declares each collected id, in sorted order, in values/aapt1_ids.xml of the same res
        // folder, replacing any earlier such file.
        writeIdList(ids, res.resolve("values/aapt1_ids.xml"));
    }

    /**
     * Inside each declare-styleable block, android: attrs are reduced to bare references (a
     * definition with a body or extra attributes becomes <attr name="android:x"/>), then any later
     * attr repeating a name already seen in that block is removed, keeping the first. Text outside
     * blocks is copied unchanged.
     */
    static String fixStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String body = m.group();
            body = body.replaceAll("(?s)<attr\\b[^>]*?name=\"(android:[^\"]+)\"[^>/]*>.*?</attr>", "<attr name=\"$1\"/>");
            body = body.replaceAll("<attr\\b[^>]*?name=\"(android:[^\"]+)\"[^>]*/>", "<attr name=\"$1\"/>");
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"(?:[^>]*/>|[^>/]*>.*?</attr>)").matcher(body);
            StringBuffer b = new StringBuffer();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement keeps $ and backslashes in the XML literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeIds(List<Path> resDirs, Path out) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)|<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()))
                    for (Matcher m = idRef.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)); m.find(); )
                        ids.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }
        writeIdList(ids, out);
    }

    /**
     * Writes one empty id item per name in the set's iteration order; an empty set gives an empty
     * resources element. Parent folders are created.
     */
    static void writeIdList(Set<String> ids, Path out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(out.getParent());
        Files.write(out, sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An "android" package with the framework names newer than framework-res.apk (API 29) that the resources use,
     *  at their SDK-35 ids read from android-all, so that aapt v1 resolves them. */
    static Path androidStub(List<Path> resDirs) throws Exception {
        Set<String> known = new HashSet<>();
        // Lists every resource framework-res declares, with stderr merged into the same stream.
        Process p = new ProcessBuilder("aapt", "dump", "resources", conf.getProperty("framework.res")).redirectErrorStream(true).start();
        // Only lines with exactly this flags value count as known, keyed type/name such as
        // attr/foo.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) known.add(m.group(1) + "/" + m.group(2)); }
        }
        // The output is read to its end before waiting, so the process cannot stall on a full
        // pipe.
        p.waitFor();
        Set<String> used = new TreeSet<>();
        // The alternatives give attr/x for android:x= and name="android:x", type/name for
        // @android:type/name and ?android:type/name, and attr/x for ?android:x; ?android:attr/x
        // matches the third form first.
        Pattern ref = Pattern.compile("\\bandroid:(\\w+)=|name=\"android:(\\w+)\"|[@?]android:(\\w+)/(\\w+)|\\?android:(\\w+)");
        for (Path res : resDirs) try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()))
                for (Matcher m = ref.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)); m.find(); ) {
                    if (m.group(1) != null) used.add("attr/" + m.group(1));
                    else if (m.group(2) != null) used.add("attr/" + m.group(2));
                    else if (m.group(3) != null) used.add(m.group(3) + "/" + m.group(4));
                    else used.add("attr/" + m.group(5));
                }
        }
        // A null parent means android.R comes only from the android.all jar, never from this
        // script's class path.
        URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(conf.getProperty("android.all")).toUri().toURL()}, null);
        StringBuilder values = new StringBuilder(), pub = new StringBuilder();
        for (String u : used) {
            if (known.contains(u)) continue;
            String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
            int id;
            // Names that android.R in android-all lacks, as a class or a field, are skipped.
            try { id = cl.loadClass("android.R$" + type).getField(name).getInt(null); } catch (Exception e) { continue; }
            // Each type gets a placeholder value only so the name exists; types other than these
            // five are skipped and get no public entry.
            if (type.equals("attr")) values.append("  <attr name=\"").append(name).append("\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>\n");
            else if (type.equals("color")) values.append("  <color name=\"").append(name).append("\">#ff808080</color>\n");
            else if (type.equals("dimen")) values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
            else if (type.equals("string")) values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n");
            else if (type.equals("style")) values.append("  <style name=\"").append(name).append("\"/>\n");
            else continue;
            // public.xml pins the name to the id read from android-all, printed as eight hex
            // digits, e.g. 16842752 as 0x01010000.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
        }
        Path dir = target.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // Package android makes the stub's names resolve as android:type/name when it is passed
        // with -I.
        Files.write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes());
        Files.write(dir.resolve("res/values/values.xml"), ("<resources>\n" + values + "</resources>\n").getBytes());
        Files.write(dir.resolve("res/values/public.xml"), ("<resources>\n" + pub + "</resources>\n").getBytes());
        Path apk = dir.resolve("android-stub.apk");
        run(Arrays.asList("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Saves the command line to aapt-command.txt, overwriting the previous one, then runs it with
     * stderr merged.
     */
    static void run(List<String> cmd) throws Exception {
        Files.write(target.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; )
                if (!l.contains("ResTable_typeSpec entry count inconsistent") && !l.contains("Package not found for resource") && !l.contains("is beyond type entryCount")) out.append(l).append('\n');
        }
        int rc = p.waitFor();
        if (out.length() > 0) System.out.print(out);
        // Any non-zero exit stops the build.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    /**
     * Deletes a tree deepest-first, since reverse path order puts children before parents; a
     * missing path is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
