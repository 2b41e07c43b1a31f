#!/bin/sh
# Licence service stand-in (stubs/service): compiles it into target/service/classes and starts it on 127.0.0.1.
#   stubs/service/run.sh [start] PORT DATA_DIR [TOKEN]   start in the background (log and pid in target/service/)
#   stubs/service/run.sh stop                             stop the one this script started
# The app reaches it with -Dvelvevex.license.base-url=http://127.0.0.1:PORT.
set -eu
root=$(cd "$(dirname "$0")/../.." && pwd)
out="$root/target/service"
pidfile="$out/service.pid"

if [ "${1:-}" = "stop" ]; then
    if [ -f "$pidfile" ]; then
        kill "$(cat "$pidfile")" 2>/dev/null || true
        rm -f "$pidfile"
        echo "service stand-in stopped"
    else
        echo "service stand-in is not running (no $pidfile)"
    fi
    exit 0
fi
[ "${1:-}" = "start" ] && shift
if [ $# -lt 2 ]; then
    echo "usage: $0 [start] PORT DATA_DIR [TOKEN] | $0 stop" >&2
    exit 2
fi
port=$1
data=$2
token=${3:-}

if [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; then
    echo "service stand-in already running (pid $(cat "$pidfile")); run '$0 stop' first" >&2
    exit 1
fi
mkdir -p "$out/classes" "$data"
rm -f "$out/service.log"
javac --release 17 -d "$out/classes" "$root"/stubs/service/src/service/*.java
if [ -n "$token" ]; then
    nohup java -cp "$out/classes" service.ServiceStandIn --host 127.0.0.1 --port "$port" --data "$data" \
        --token "$token" >"$out/service.log" 2>&1 &
else
    nohup java -cp "$out/classes" service.ServiceStandIn --host 127.0.0.1 --port "$port" --data "$data" \
        >"$out/service.log" 2>&1 &
fi
echo $! >"$pidfile"
# Wait until it says it is listening (or has died).
i=0
while [ $i -lt 100 ]; do
    if grep -q "listening on" "$out/service.log" 2>/dev/null; then
        head -n 1 "$out/service.log"
        exit 0
    fi
    if ! kill -0 "$(cat "$pidfile")" 2>/dev/null; then
        cat "$out/service.log" >&2
        rm -f "$pidfile"
        exit 1
    fi
    sleep 0.1
    i=$((i + 1))
done
echo "service stand-in did not start in 10 s; see $out/service.log" >&2
exit 1
