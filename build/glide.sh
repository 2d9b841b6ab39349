#!/usr/bin/env bash
# Runs Glide's annotation processor over the compiled MyAppGlideModule (its @GlideModule is kept in
# the class file) and compiles what it generates, which is how Glide finds the app's module.
set -euo pipefail
cd "$(dirname "$0")/.."
cp="$1"
gen=target/generated-sources/glide
rm -rf "$gen" && mkdir -p "$gen"
javac -proc:only -processor com.bumptech.glide.annotation.compiler.GlideAnnotationProcessor \
  -cp "$cp" -s "$gen" -d target/classes com.miderio.MyAppGlideModule
javac -proc:none -nowarn -cp "$cp" -d target/classes $(find "$gen" -name '*.java')
