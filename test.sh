#!/bin/sh
# Runs the example on the stand-in server and checks one printed line per job.
export LC_ALL=C.UTF-8
mvn -q -f stubs install || exit 1
out=$(mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.classpathScope=test)
printf '%s\n' "$out"
pass=0 fail=0
for line in '[Ann] §eGuide§7: §fWelcome to world, §aAnn!' '[Guide] at 0.5 64.0 0.5 facing -101 0' \
	'[Ann] <- mob spawn: id 1, type 54, at 16 2048 16' '[Ann] §dSelected NPC: §7Guide'; do
	if printf '%s\n' "$out" | grep -qF "$line"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $line"; fi
done
echo "$pass passed, $fail failed"
[ $fail = 0 ]
