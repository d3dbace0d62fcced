#!/usr/bin/env python3
"""Prints the README's stand-in list: every file under stubs/, grouped by the outside library its first comment
line names, one line per group with the packages it covers. Run from the project root."""
import os, re
from collections import OrderedDict

GROUPS = [  # (keyword in the first comment line, group title)
    ("MediaStore provider", "the platform's MediaStore provider (answers from the files on the emulated external storage)"),
    ("7z", "the 7z command runner (hands on to commons-compress, zip4j and junrar)"),
    ("barteksc", "barteksc android-pdf-viewer (pages rendered with pdfbox-android)"),
    ("office engine", "the office engine (shows a document's text)"),
    ("CSV table", "the CSV table widget (rows in a plain table)"),
    ("zip4j", "zip4j 1.3 internals that ZipEngine names (zip4j 1.3.3's own where the names match)"),
    ("Google Mobile Ads", "Google Mobile Ads (no ad ever loads)"),
    ("ad library", "Google Mobile Ads (no ad ever loads)"),
    ("AdMob", "Google Mobile Ads internals (no ad ever loads)"),
    ("UMP", "UMP consent (no form is ever required)"),
    ("consent", "UMP consent (no form is ever required)"),
    ("datatransport", "Firebase datatransport internals"),
    ("Firebase encoders", "Firebase datatransport internals"),
    ("Firebase", "Firebase (analytics records nothing; messaging hands the app's service its message)"),
    ("Play services", "Play services internals"),
    ("Tink", "Tink and BouncyCastle internals"),
    ("BouncyCastle", "Tink and BouncyCastle internals"),
    ("Glide", "Glide internals"),
    ("privacysandbox", "privacysandbox ads-adservices"),
    ("databinding", "androidx.databinding runtime"),
    ("appcompat", "appcompat internals"),
    ("material", "material internals"),
    ("androidx", "AndroidX internals (core, lifecycle, sqlite, collection, loader, WorkManager)"),
    ("WorkManager", "AndroidX internals (core, lifecycle, sqlite, collection, loader, WorkManager)"),
    ("kotlinx", "Kotlin and kotlinx.coroutines internals"),
    ("Kotlin", "Kotlin and kotlinx.coroutines internals"),
    ("stdlib", "Kotlin and kotlinx.coroutines internals"),
    ("file-manager library", "the file-manager library"),
    ("background-shadow", "the background-shadow library"),
]
OTHER = "other R8-renamed library internals"

groups = OrderedDict((title, {}) for _, title in GROUPS)
groups[OTHER] = {}
for root, _, files in os.walk("stubs"):
    for name in files:
        path = os.path.join(root, name)
        with open(path, encoding="utf-8") as f:
            first = f.readline()
        pkg = os.path.relpath(root, "stubs").replace(os.sep, ".")
        title = next((t for k, t in GROUPS if k in first), OTHER)
        groups[title].setdefault(pkg, []).append(os.path.splitext(name)[0])

# a package split over groups is named whole (pkg.*) in the group holding most of it, by class elsewhere
main = {}
for title, g in groups.items():
    for pkg, names in g.items():
        if len(names) > len(groups[main[pkg]][pkg]) if pkg in main else True:
            main[pkg] = title
for title, pkgs in groups.items():
    if not pkgs:
        continue
    parts = []
    for pkg in sorted(pkgs):
        names = sorted(pkgs[pkg])
        parts.append(f"`{pkg}.*`" if main[pkg] == title else ", ".join(f"`{pkg}.{n}`" for n in names))
    print(f"- {title}: " + ", ".join(parts))
