#!/usr/bin/env bash
# Stands in for the backend's real TLS certificate: makes, if missing, a self-signed certificate for
# every host name in stubs/server/hosts (keystore target/server.p12 for the server) and a truststore
# holding it (target/truststore.p12 for the app's JVM: -Djavax.net.ssl.trustStore=...).
set -euo pipefail
dir="$(cd "$(dirname "$0")" && pwd)"
out="$dir/target"
ks="$out/server.p12"
ts="$out/truststore.p12"
pass=changeit
if [ -s "$ks" ] && [ -s "$ts" ]; then exit 0; fi
mkdir -p "$out"
rm -f "$ks" "$ts" "$out/server.cer"
san="IP:127.0.0.1"
for h in $(awk '!/^#/ && NF>=2 {for (i=2;i<=NF;i++) print $i}' "$dir/hosts"); do san="$san,DNS:$h"; done
keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.sportsfeed.example, O=Backend replacement" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$ks" -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
keytool -exportcert -rfc -noprompt -alias server -keystore "$ks" -storepass "$pass" -file "$out/server.cer" >/dev/null 2>&1
keytool -importcert -noprompt -alias server -file "$out/server.cer" \
  -storetype PKCS12 -keystore "$ts" -storepass "$pass" >/dev/null 2>&1
